/*
 * Builds DetectorOptions messages, starting from the shared default instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectorOptionsBuilder extends GeneratedMessageLite.Builder<DetectorOptions, DetectorOptionsBuilder> implements MessageLiteOrBuilder {
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    /**
     * The argument is ignored; DetectorOptions.dynamicMethod passes 0 here for builder requests.
     */
    public DetectorOptionsBuilder(int i) {
        super(DetectorOptions.getDefaultInstance());
    }
}
