package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class MetaInfo extends j2_2 implements o3_2 {
    private static final MetaInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;
    private String title_ = "";

    private String code_ = "";
    private String description_ = "";

    static {
        MetaInfo metaInfo = new MetaInfo();
        DEFAULT_INSTANCE = metaInfo;
        j2_2.o(MetaInfo.class, metaInfo);
    }

    public static MetaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetaInfo emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getMode() {
        int mode = this.mode_;
        int value;
        if (mode == 0) {
            value = 1;
        } else if (mode == 1) {
            value = 2;
        } else if (mode == 2) {
            value = 3;
        } else {
            value = 0;
        }
        // Unrecognized values fall back to the first mode.
        return value != 0 ? value : 1;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    public final Object v(j2_2 message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new y3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new MetaInfo();
            case 4:
                return new MetaInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getCode() {
        return this.code_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
