/*
 * Builds TrackingParams messages, starting from the shared default instance and its preset
 * thresholds.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingParamsBuilder extends GeneratedMessageLite.Builder<TrackingParams, TrackingParamsBuilder> implements MessageLiteOrBuilder {
    public TrackingParamsBuilder() {
        super(TrackingParams.getDefaultInstance());
    }

    /**
     * Ignores its argument; TrackingParams.dynamicMethod calls it with 0.
     */
    public TrackingParamsBuilder(int i) {
        super(TrackingParams.getDefaultInstance());
    }
}
