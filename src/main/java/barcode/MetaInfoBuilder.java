/*
 * Builder for MetaInfo messages, starting from MetaInfo's shared default instance as its
 * prototype.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetaInfoBuilder extends GeneratedMessageLite.Builder<MetaInfo, MetaInfoBuilder> implements MessageLiteOrBuilder {
    public MetaInfoBuilder() {
        super(MetaInfo.getDefaultInstance());
    }
}
