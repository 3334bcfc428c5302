package barcode;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Record extends GeneratedMessageLite<Record, RecordBuilder> implements MessageLiteOrBuilder {
    private static final Record DEFAULT_INSTANCE;
    private int bitField;
    private Internal.ProtobufList items = emptyProtobufList();
    private String name = "";
    private ByteString bytes = ByteString.EMPTY;
    private int number;
    private byte memoizedIsInitialized = 2;

    static {
        Record record = new Record();
        DEFAULT_INSTANCE = record;
        registerDefaultInstance(Record.class, record);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Record parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u041b\u0002\u100c\u0000\u0003\u1008\u0001\u0004\u100a\u0002", new Object[]{"bitField", "items", Item.class, "number", StateVerifier.INSTANCE, "name", "bytes"});
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final Internal.ProtobufList getItems() {
        return this.items;
    }
}
