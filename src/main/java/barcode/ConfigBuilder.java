/*
 * Builder for Config messages, starting from Config's shared default instance as its prototype.
 */
package barcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder<Config, ConfigBuilder> implements MessageLiteOrBuilder {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }
}
