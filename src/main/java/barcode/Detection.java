package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o7_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class Detection extends j2_2 implements o3_2 {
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
        j2_2.o(Detection.class, detection);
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
    public final Object v(j2_2 message, int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new y3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusVerifier.INSTANCE, "", ""});
            case 3:
                return new Detection();
            case 4:
                return new o7_2(0);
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
