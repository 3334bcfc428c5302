package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsList extends GeneratedMessageLite<SettingsList, SettingsListBuilder> implements MessageLiteOrBuilder {
    private static final SettingsList DEFAULT_INSTANCE;

    private Internal.ProtobufList settings_ = emptyProtobufList();

    static {
        SettingsList SettingsList = new SettingsList();
        DEFAULT_INSTANCE = SettingsList;
        registerDefaultInstance(SettingsList.class, SettingsList);
    }

    public SettingsList() {
    }

    public static void addSettings(SettingsList SettingsList, Settings value) {
        Internal.ProtobufList list;
        list = SettingsList.settings_;
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            SettingsList.settings_ = list;
        }
        SettingsList.settings_.add(value);
    }

    public static SettingsListBuilder newBuilder() {
        return (SettingsListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        int index = method.ordinal();
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"settings_", Settings.class};
                SettingsList SettingsList = DEFAULT_INSTANCE;
                return newMessageInfo(SettingsList, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fields);
            }
            if (index == 3) {
                return new SettingsList();
            }
            if (index == 4) {
                return new SettingsListBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
