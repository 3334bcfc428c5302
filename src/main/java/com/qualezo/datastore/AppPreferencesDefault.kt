/*
 * Keeps app settings in one Preferences DataStore and exposes each setting as a Flow of reads plus
 * a suspend setter. Every getter maps the store's data stream to one key, so collectors get a new
 * value after each committed edit to the store. Boolean settings fall back to a default when their
 * key is absent, while string settings emit null until written. Writes go through edit, which
 * updates the stored preferences as one transaction.
 */
package com.qualezo.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppPreferencesDefault(context: Context) : AppPreferences {

    // Preferences DataStore shared through the library-side delegate
    private val Context._dataStore: DataStore<Preferences> by androidx.datastore.preferences.preferencesDataStore(name = "app_preferences")

    /**
     * Resolved once at construction, so every getter and setter below reads and writes this same
     * store instance.
     */
    private val dataStore: DataStore<Preferences> = context._dataStore

    /**
     * Emits null until setDeviceUUID runs, and null again after clearDeviceUUID removes the key.
     */
    override val deviceUUID: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.DEVICE_UUID] }

    override suspend fun setDeviceUUID(deviceUUID: String) {
        dataStore.edit { it[PreferenceKeys.DEVICE_UUID] = deviceUUID }
    }

    /**
     * Unlike the Unit setters, this returns the Preferences snapshot that edit produces after the
     * removal.
     */
    suspend fun clearDeviceUUID() =
        dataStore.edit { it.remove(PreferenceKeys.DEVICE_UUID) }

    /**
     * Absent key reads as false, so a fresh install reports the tutorial as not finished.
     */
    override val isTutorialFinished: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.TUTORIAL_FINISHED] ?: false }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    override suspend fun setTutorialFinished() {
        dataStore.edit {
            it[PreferenceKeys.TUTORIAL_FINISHED] = true
        }
    }

    override val isStubTicketScanEnabled: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.STUB_TICKET_SCAN] ?: false }

    override suspend fun setStubTicketScanEnabled(isEnabled: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.STUB_TICKET_SCAN] = isEnabled
        }
    }

    /**
     * Defaults to true when unset, so audio counts as on until setAudioPreference(false) is
     * stored.
     */
    override val isAudioOn: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.AUDIO_PREFERENCE] ?: true }

    override suspend fun setAudioPreference(isAudioOn: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.AUDIO_PREFERENCE] = isAudioOn
        }
    }

    override val currentEnvironment: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.CURRENT_ENVIRONMENT] }

    override suspend fun setCurrentEnvironment(environmentName: String) {
        dataStore.edit {
            it[PreferenceKeys.CURRENT_ENVIRONMENT] = environmentName
        }
    }

    override val mockServerIP: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.MOCK_SERVER_IP] }

    override suspend fun setMockServerIP(ip: String) {
        dataStore.edit {
            it[PreferenceKeys.MOCK_SERVER_IP] = ip
        }
    }

    override val mCloudId: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.MOCK_CLOUD_ID] }

    override suspend fun setMCloudId(mCloudId: String) {
        dataStore.edit {
            it[PreferenceKeys.MOCK_CLOUD_ID] = mCloudId
        }
    }

    /**
     * After removal the mCloudId flow emits null, matching its state before any setMCloudId call.
     */
    override suspend fun clearMCloudId() {
        dataStore.edit {
            it.remove(PreferenceKeys.MOCK_CLOUD_ID)
        }
    }
}
