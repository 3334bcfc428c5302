package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Request extends GeneratedMessageLite<Request, RequestBuilder> implements MessageLiteOrBuilder {
    private static final Request DEFAULT_INSTANCE;
    private int bitField0_;
    private DetectorOptions detectorOptions_;
    private TrackingParams trackingParams_;

    static {
        Request Request = new Request();
        DEFAULT_INSTANCE = Request;
        registerDefaultInstance(Request.class, Request);
    }

    public Request() {
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        int index = method.ordinal();
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"bitField0_", "detectorOptions_", "trackingParams_"};
                Request Request = DEFAULT_INSTANCE;
                return newMessageInfo(Request, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", fields);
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
