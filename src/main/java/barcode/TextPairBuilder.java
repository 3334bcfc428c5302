/*
 * Builder for TextPair messages, starting from TextPair's shared default instance as its
 * prototype.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextPairBuilder extends GeneratedMessageLite.Builder<TextPair, TextPairBuilder> implements MessageLiteOrBuilder {
    public TextPairBuilder() {
        super(TextPair.getDefaultInstance());
    }
}
