/*
 * An empty builder for Tuning messages, started from the shared default instance that Tuning
 * registers.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TuningBuilder extends GeneratedMessageLite.Builder<Tuning, TuningBuilder> implements MessageLiteOrBuilder {
    public TuningBuilder() {
        super(Tuning.getDefaultInstance());
    }
}
