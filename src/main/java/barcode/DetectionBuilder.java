package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionBuilder extends GeneratedMessageLite.Builder<Detection, DetectionBuilder> implements MessageLiteOrBuilder {
    public DetectionBuilder() {
        super(Detection.getDefaultInstance());
    }

    // The argument is ignored; this overload is what the message creates.
    public DetectionBuilder(int ignored) {
        super(Detection.getDefaultInstance());
    }
}
