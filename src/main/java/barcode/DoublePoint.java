package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l7_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class DoublePoint extends j2_2 implements o3_2 {
    private static final DoublePoint DEFAULT_INSTANCE;
    private int bitField0_;
    private double x_;
    private double y_;
    private byte memoizedIsInitialized = 2;

    static {
        DoublePoint doublePoint = new DoublePoint();
        DEFAULT_INSTANCE = doublePoint;
        j2_2.o(DoublePoint.class, doublePoint);
    }

    public static DoublePoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DoublePoint emptyInstance() {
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
                return new DoublePoint();
            case 4:
                return new l7_2(0);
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
