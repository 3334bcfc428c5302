/*
 * Builder for Detection messages; each new builder starts from Detection's shared default
 * instance.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionBuilder extends GeneratedMessageLite.Builder<Detection, DetectionBuilder> implements MessageLiteOrBuilder {
    public DetectionBuilder() {
        super(Detection.getDefaultInstance());
    }
}
