/*
 * Builds Request messages, starting from the shared default instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder extends GeneratedMessageLite.Builder<Request, RequestBuilder> implements MessageLiteOrBuilder {
    public RequestBuilder() {
        super(Request.getDefaultInstance());
    }

    /**
     * The argument is unused; Request.dynamicMethod calls this with 0 for builder requests.
     */
    public RequestBuilder(int i) {
        super(Request.getDefaultInstance());
    }
}
