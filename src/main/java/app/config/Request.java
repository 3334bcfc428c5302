package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class Request extends j2_2<Request, RequestBuilder> implements o3_2 {
    private static final Request DEFAULT_INSTANCE;
    private int bitField0_;
    private DetectorOptions detectorOptions_;
    private TrackingParams trackingParams_;

    static {
        Request Request = new Request();
        DEFAULT_INSTANCE = Request;
        j2_2.o(Request.class, Request);
    }

    public Request() {
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.i();
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDetectorOptions(Request request, DetectorOptions detectorOptions) {
        request.detectorOptions_ = detectorOptions;
        request.bitField0_ |= 1;
    }

    public static void setTrackingParams(Request request, TrackingParams trackingParams) {
        request.trackingParams_ = trackingParams;
        request.bitField0_ |= 2;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    public final Object v(j2_2 method, int operation) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"", "", ""};
                Request Request = DEFAULT_INSTANCE;
                return new y3_2(Request, "", fields);
            }
            if (index == 3) {
                return new Request();
            }
            if (index == 4) {
                return new RequestBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
