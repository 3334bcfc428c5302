package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingParams extends GeneratedMessageLite<TrackingParams, TrackingParamsBuilder> implements MessageLiteOrBuilder {
    private static final TrackingParams DEFAULT_INSTANCE;
    private int bitField0_;
    private float confidenceCutoff;
    private float highThreshold;
    private float lowThreshold;
    private float midThreshold;
    private String label;
    private ByteString secondaryData;
    private int stride;
    private String name = "";
    private ByteString primaryData;

    static {
        TrackingParams TrackingParams = new TrackingParams();
        DEFAULT_INSTANCE = TrackingParams;
        registerDefaultInstance(TrackingParams.class, TrackingParams);
    }

    public TrackingParams() {
        ByteString emptyBytes = primaryData = ByteString.EMPTY;
        label = "";
        secondaryData = emptyBytes;
        lowThreshold = 0.25f;
        highThreshold = 0.25f;
        midThreshold = 0.5f;
        confidenceCutoff = 0.85f;
        stride = 1;
    }

    public static TrackingParamsBuilder newBuilder() {
        return (TrackingParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryData(TrackingParams TrackingParams, ByteString value) {
        value.getClass();
        TrackingParams.bitField0_ |= 2;
        TrackingParams.primaryData = value;
    }

    public static void setSecondaryData(TrackingParams TrackingParams, ByteString value) {
        value.getClass();
        TrackingParams.bitField0_ |= 8;
        TrackingParams.secondaryData = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        int index = method.ordinal();
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"bitField0_", "name", "primaryData", "label", "secondaryData", "lowThreshold", "highThreshold", "midThreshold", "confidenceCutoff", "stride"};
                TrackingParams TrackingParams = DEFAULT_INSTANCE;
                return newMessageInfo(TrackingParams, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1008\u0002\u0004\u100a\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1004\b", fields);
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
