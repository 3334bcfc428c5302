/*
 * Builds SettingsList messages, which hold repeated Settings entries, from the shared default
 * instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsListBuilder extends GeneratedMessageLite.Builder<SettingsList, SettingsListBuilder> implements MessageLiteOrBuilder {
    public SettingsListBuilder() {
        super(SettingsList.getDefaultInstance());
    }

    /**
     * The int is ignored; SettingsList.dynamicMethod creates builders through here.
     */
    public SettingsListBuilder(int i) {
        super(SettingsList.getDefaultInstance());
    }
}
