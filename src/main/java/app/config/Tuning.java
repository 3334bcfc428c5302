package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The tuning of a {@link DetectorOptions}; it holds no fields. */
public final class Tuning extends GeneratedMessageLite<Tuning, TuningBuilder> implements MessageLiteOrBuilder {
    private static final Tuning DEFAULT_INSTANCE;

    static {
        Tuning tuning = new Tuning();
        DEFAULT_INSTANCE = tuning;
        registerDefaultInstance(Tuning.class, tuning);
    }

    public static Tuning getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Tuning();
            case 4:
                return new TuningBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
