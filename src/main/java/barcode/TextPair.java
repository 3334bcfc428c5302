package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class TextPair extends j2_2 implements o3_2 {
    private static final TextPair DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String first_ = "";
    private String second_ = "";

    static {
        TextPair textPair = new TextPair();
        DEFAULT_INSTANCE = textPair;
        j2_2.o(TextPair.class, textPair);
    }

    public static TextPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextPair emptyInstance() {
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
                return new TextPair();
            case 4:
                return new TextPairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }
}
