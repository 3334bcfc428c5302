/*
 * Builder for DoublePoint messages; each new builder starts from DoublePoint's shared default
 * instance, which supplies its initial values.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoublePointBuilder extends GeneratedMessageLite.Builder<DoublePoint, DoublePointBuilder> implements MessageLiteOrBuilder {
    public DoublePointBuilder() {
        super(DoublePoint.getDefaultInstance());
    }
}
