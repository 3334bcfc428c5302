/*
 * Declares seven typed DataStore preference keys, four holding strings and three holding booleans.
 * Each Key carries its value type, so reads and writes through it are checked at compile time.
 */
package com.qualezo.datastore;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeys {

    /**
     * The quoted string is the name stored on disk; changing it means values saved earlier are no
     * longer found under this key.
     */
    public static final Preferences.Key<String> CURRENT_ENVIRONMENT = new Preferences.Key<String>("current_environment");
    public static final Preferences.Key<Boolean> TUTORIAL_FINISHED = new Preferences.Key<Boolean>("tutorial_finished");
    public static final Preferences.Key<String> MOCK_SERVER_IP = new Preferences.Key<String>("mock_server_ip");
    public static final Preferences.Key<String> MOCK_CLOUD_ID = new Preferences.Key<String>("mock_mcloud_id");
    public static final Preferences.Key<String> DEVICE_UUID = new Preferences.Key<String>("device_uuid");
    public static final Preferences.Key<Boolean> AUDIO_PREFERENCE = new Preferences.Key<Boolean>("audio_preference");
    public static final Preferences.Key<Boolean> STUB_TICKET_SCAN = new Preferences.Key<Boolean>("stub_ticket_scan");
}
