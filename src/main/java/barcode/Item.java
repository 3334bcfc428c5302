package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** One barcode of a {@link Record}: its raw value, which is required. */
public final class Item extends GeneratedMessageLite<Item, ItemBuilder> implements MessageLiteOrBuilder {
    private static final Item DEFAULT_INSTANCE;
    private int bitField0_;
    private String rawValue_ = "";
    private byte memoizedIsInitialized = 2;

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        registerDefaultInstance(Item.class, item);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1508\u0000", new Object[]{"bitField0_", "rawValue_"});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
