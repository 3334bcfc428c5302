package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPointBuilder extends GeneratedMessageLite.Builder<IntPoint, IntPointBuilder> implements MessageLiteOrBuilder {
    public IntPointBuilder() {
        super(IntPoint.getDefaultInstance());
    }

    // The argument is ignored; this overload is what the message creates.
    public IntPointBuilder(int ignored) {
        super(IntPoint.getDefaultInstance());
    }
}
