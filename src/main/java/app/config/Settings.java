package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class Settings extends GeneratedMessageLite<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
    private static final Settings DEFAULT_INSTANCE;
    private int bitField0_;
    private int sampleCount;
    private Internal.FloatList scores = emptyFloatList();
    private int targetSize;

    private Internal.FloatList weights = emptyFloatList();

    private int minSize;

    private int maxSize;

    static {
        Settings Settings = new Settings();
        DEFAULT_INSTANCE = Settings;
        registerDefaultInstance(Settings.class, Settings);
    }

    public Settings() {
    }

    public static void addScores(Settings Settings, float value) {
        List list = Settings.scores;
        if (!((Internal.FloatList) list).isModifiable()) {
            int size = list.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            Internal.FloatList current = (Internal.FloatList) list;
            if (capacity < current.size()) {
                throw new IllegalArgumentException();
            }
            // Replace the immutable list with a mutable copy of larger capacity
            Settings.scores = current.mutableCopyWithCapacity(capacity);
        }
        ((Internal.FloatList) Settings.scores).addFloat(value);
    }

    public static void addWeights(Settings Settings, float value) {
        List list = Settings.weights;
        if (!((Internal.FloatList) list).isModifiable()) {
            int size = list.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            Internal.FloatList current = (Internal.FloatList) list;
            if (capacity < current.size()) {
                throw new IllegalArgumentException();
            }
            // Replace the immutable list with a mutable copy of larger capacity
            Settings.weights = current.mutableCopyWithCapacity(capacity);
        }
        ((Internal.FloatList) Settings.weights).addFloat(value);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSampleCount(Settings Settings, int value) {
        Settings.bitField0_ |= 1;
        Settings.sampleCount = value;
    }

    public static void setTargetSize(Settings Settings, int value) {
        Settings.bitField0_ |= 2;
        Settings.targetSize = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        int index = method.ordinal();
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"bitField0_", "sampleCount", "scores", "targetSize", "weights", "minSize", "maxSize"};
                Settings Settings = DEFAULT_INSTANCE;
                return newMessageInfo(Settings, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u0013\u0003\u1004\u0001\u0004\u0013\u0005\u1004\u0002\u0006\u1004\u0003", fields);
            }
            if (index == 3) {
                return new Settings();
            }
            if (index == 4) {
                return new SettingsBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
