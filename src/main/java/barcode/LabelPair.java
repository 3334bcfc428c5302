package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelPair extends GeneratedMessageLite<LabelPair, LabelPairBuilder> implements MessageLiteOrBuilder {
    private static final LabelPair DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String first_ = "";
    private String second_ = "";

    static {
        LabelPair labelPair = new LabelPair();
        DEFAULT_INSTANCE = labelPair;
        registerDefaultInstance(LabelPair.class, labelPair);
    }

    public static LabelPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LabelPair emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "first_", "second_"});
            case 3:
                return new LabelPair();
            case 4:
                return new LabelPairBuilder();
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
