package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class IntPoint extends j2_2 implements o3_2 {
    private static final IntPoint DEFAULT_INSTANCE;
    private int bitField0_;
    private int x_;
    private int y_;
    private byte memoizedIsInitialized = 2;

    static {
        IntPoint intPoint = new IntPoint();
        DEFAULT_INSTANCE = intPoint;
        j2_2.o(IntPoint.class, intPoint);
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
        return (IntPointBuilder) DEFAULT_INSTANCE.i();
    }

    public static IntPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    public final Object v(j2_2 message, int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new y3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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
