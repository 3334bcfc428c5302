/*
 * Builds Settings messages, starting from the shared default Settings instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    /**
     * Same as the no-arg constructor; Settings.dynamicMethod passes 0 here.
     */
    public SettingsBuilder(int i) {
        super(Settings.getDefaultInstance());
    }
}
