package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoublePoint extends GeneratedMessageLite<DoublePoint, DoublePointBuilder> implements MessageLiteOrBuilder {
    private static final DoublePoint DEFAULT_INSTANCE;
    private int bitField0_;
    private double x_;
    private double y_;
    private byte memoizedIsInitialized = 2;

    static {
        DoublePoint doublePoint = new DoublePoint();
        DEFAULT_INSTANCE = doublePoint;
        registerDefaultInstance(DoublePoint.class, doublePoint);
    }

    public static DoublePoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DoublePoint emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1500\u0000\u0002\u1500\u0001", new Object[]{"bitField0_", "x_", "y_"});
            case 3:
                return new DoublePoint();
            case 4:
                return new DoublePointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public final double getX() {
        return this.x_;
    }

    public final double getY() {
        return this.y_;
    }
}
