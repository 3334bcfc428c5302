package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder<Item, ItemBuilder> implements MessageLiteOrBuilder {
    public ItemBuilder() {
        super(Item.getDefaultInstance());
    }

    // The argument is ignored; this overload is what the message creates.
    public ItemBuilder(int ignored) {
        super(Item.getDefaultInstance());
    }
}
