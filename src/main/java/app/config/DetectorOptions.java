package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectorOptions extends GeneratedMessageLite<DetectorOptions, DetectorOptionsBuilder> implements MessageLiteOrBuilder {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private int channels;
    private float iouThreshold;
    private Internal.FloatList labels = emptyFloatList();
    private int maxResults;
    private String modelName;
    private int mode;
    private ByteString modelData;
    private int inputSize;
    private float scoreThreshold;
    private SettingsList settingsList;
    private int threadCount;
    private Tuning tuning;

    static {
        DetectorOptions DetectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = DetectorOptions;
        registerDefaultInstance(DetectorOptions.class, DetectorOptions);
    }

    public DetectorOptions() {
        ByteString emptyBytes = ByteString.EMPTY;
        maxResults = 10;
        scoreThreshold = 0.5f;
        iouThreshold = 0.05f;
        mode = 1;
        inputSize = 320;
        threadCount = 4;
        channels = 2;
        String emptyText = "";
        modelName = emptyText;
        modelData = emptyBytes;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettingsList(DetectorOptions DetectorOptions, SettingsList value) {
        DetectorOptions.settingsList = value;
        DetectorOptions.bitField0_ |= 0x20;
    }

    public static void setModelData(DetectorOptions DetectorOptions, ByteString value) {
        value.getClass();
        DetectorOptions.bitField0_ |= 2;
        DetectorOptions.modelData = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        int i = method.ordinal();
        if (i != 0) {
            if (i == 2) {
                Object[] fields = {"bitField0_", "modelName", "modelData", "maxResults", "scoreThreshold", "iouThreshold", "settingsList", "labels", "mode", "inputSize", "threadCount", "channels", "tuning"};
                DetectorOptions DetectorOptions = DEFAULT_INSTANCE;
                return newMessageInfo(DetectorOptions, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1004\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1009\u0005\u0007\u0013\b\u1004\u0006\t\u1004\u0007\n\u1004\b\u000b\u1004\t\f\u1009\n", fields);
            }
            if (i == 3) {
                return new DetectorOptions();
            }
            if (i == 4) {
                return new DetectorOptionsBuilder(0);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
