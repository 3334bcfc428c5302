/*
 * Builder for Record messages; each new builder starts from Record's shared default instance as
 * its empty base.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder extends GeneratedMessageLite.Builder<Record, RecordBuilder> implements MessageLiteOrBuilder {
    public RecordBuilder() {
        super(Record.getDefaultInstance());
    }
}
