package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Detection extends GeneratedMessageLite<Detection, DetectionBuilder> implements MessageLiteOrBuilder {
    private static final Detection DEFAULT_INSTANCE;

    private int bitField0_;
    private int kind_;
    private boolean flagged_;
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private String payload_ = "";

    static {
        Detection detection = new Detection();
        DEFAULT_INSTANCE = detection;
        registerDefaultInstance(Detection.class, detection);
    }

    public static Detection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Detection emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getKind() {
        int kind = this.kind_;
        int value;
        if (kind == 0) {
            value = 1;
        } else if (kind == 1) {
            value = 2;
        } else if (kind == 2) {
            value = 3;
        } else if (kind == 3) {
            value = 4;
        } else {
            value = 0;
        }
        // Unrecognized values fall back to the first kind.
        return value != 0 ? value : 1;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u100c\u0001\u0003\u1008\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "label_", "kind_", StatusVerifier.INSTANCE, "payload_", "flagged_"});
            case 3:
                return new Detection();
            case 4:
                return new DetectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public final String getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }
}
