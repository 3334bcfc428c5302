package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPoint extends GeneratedMessageLite<IntPoint, IntPointBuilder> implements MessageLiteOrBuilder {
    private static final IntPoint DEFAULT_INSTANCE;
    private int bitField0_;
    private int x_;
    private int y_;
    private byte memoizedIsInitialized = 2;

    static {
        IntPoint intPoint = new IntPoint();
        DEFAULT_INSTANCE = intPoint;
        registerDefaultInstance(IntPoint.class, intPoint);
    }

    public static void setY(int y, IntPoint intPoint) {
        intPoint.bitField0_ |= 2;
        intPoint.y_ = y;
    }

    public static void setX(int x, IntPoint intPoint) {
        intPoint.bitField0_ |= 1;
        intPoint.x_ = x;
    }

    public static IntPointBuilder newBuilder() {
        return (IntPointBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000\u0002\u1504\u0001", new Object[]{"bitField0_", "x_", "y_"});
            case 3:
                return new IntPoint();
            case 4:
                return new IntPointBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public final int getX() {
        return this.x_;
    }

    public final int getY() {
        return this.y_;
    }
}
