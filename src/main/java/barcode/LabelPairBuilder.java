/*
 * Builder for LabelPair messages, starting from LabelPair's shared default instance as its
 * prototype.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelPairBuilder extends GeneratedMessageLite.Builder<LabelPair, LabelPairBuilder> implements MessageLiteOrBuilder {
    public LabelPairBuilder() {
        super(LabelPair.getDefaultInstance());
    }
}
