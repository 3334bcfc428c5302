package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class TrackingParams extends j2_2 implements o3_2 {
    private static final TrackingParams DEFAULT_INSTANCE;
    private int bitField0_;
    private float confidenceCutoff;
    private float highThreshold;
    private float lowThreshold;
    private float midThreshold;
    private String label;
    private zzdb secondaryData;
    private int stride;
    private String name = "";
    private zzdb primaryData;

    static {
        TrackingParams TrackingParams = new TrackingParams();
        DEFAULT_INSTANCE = TrackingParams;
        j2_2.o(TrackingParams.class, TrackingParams);
    }

    public TrackingParams() {
        zzdb emptyBytes = primaryData = zzdb.zzb;
        label = "";
        secondaryData = emptyBytes;
        lowThreshold = 0.25f;
        highThreshold = 0.25f;
        midThreshold = 0.5f;
        confidenceCutoff = 0.85f;
        stride = 1;
    }

    public static TrackingParamsBuilder newBuilder() {
        return (TrackingParamsBuilder) DEFAULT_INSTANCE.i();
    }

    public static TrackingParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryData(TrackingParams TrackingParams, zzdb value) {
        value.getClass();
        TrackingParams.bitField0_ |= 2;
        TrackingParams.primaryData = value;
    }

    public static void setSecondaryData(TrackingParams TrackingParams, zzdb value) {
        value.getClass();
        TrackingParams.bitField0_ |= 8;
        TrackingParams.secondaryData = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    public final Object v(j2_2 method, int operation) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"", "", "", "", "", "", "", "", "", ""};
                TrackingParams TrackingParams = DEFAULT_INSTANCE;
                return new y3_2(TrackingParams, "", fields);
            }
            if (index == 3) {
                return new TrackingParams();
            }
            if (index == 4) {
                return new TrackingParamsBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
