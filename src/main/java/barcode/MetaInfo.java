package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetaInfo extends GeneratedMessageLite<MetaInfo, MetaInfoBuilder> implements MessageLiteOrBuilder {
    private static final MetaInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;
    private String title_ = "";

    private String code_ = "";
    private String description_ = "";

    static {
        MetaInfo metaInfo = new MetaInfo();
        DEFAULT_INSTANCE = metaInfo;
        registerDefaultInstance(MetaInfo.class, metaInfo);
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
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "mode_", ModeVerifier.INSTANCE, "title_", "code_", "description_"});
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
