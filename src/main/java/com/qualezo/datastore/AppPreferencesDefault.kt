package com.qualezo.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Getters default missing keys: tutorial and stub scan read as false, audio as true, string values
 * as null.
 */
class AppPreferencesDefault(context: Context) : AppPreferences {

    // Preferences DataStore shared through the library-side delegate
    private val Context._dataStore: DataStore<Preferences> by androidx.datastore.preferences.a_2.a()

    /**
     * Bound once at construction, so every read and edit in this class goes through the same
     * DataStore instance for this context.
     */
    private val dataStore: DataStore<Preferences> = context._dataStore

    /**
     * Each collector gets a new value whenever any key in the store changes, not only this one.
     */
    override val deviceUUID: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.deviceUUID] }

    override suspend fun setDeviceUUID(deviceUUID: String) {
        dataStore.edit { it[PreferenceKeys.deviceUUID] = deviceUUID }
    }

    /**
     * Removing the key makes deviceUUID emit null again; removing an absent key leaves the store
     * unchanged.
     */
    suspend fun clearDeviceUUID() =
        dataStore.edit { it.remove(PreferenceKeys.deviceUUID) }

    override val isTutorialFinished: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.tutorialFinished] ?: false }

    /**
     * There is no setter back to false; only clearing the store resets this flag.
     */
    override suspend fun setTutorialFinished() {
        dataStore.edit {
            it[PreferenceKeys.tutorialFinished] = true
        }
    }

    override val isStubTicketScanEnabled: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.stubTicketScanEnabled] ?: false }

    override suspend fun setStubTicketScanEnabled(isEnabled: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.stubTicketScanEnabled] = isEnabled
        }
    }

    /**
     * Audio counts as on until the user turns it off.
     */
    override val isAudioOn: Flow<Boolean>
        get() = dataStore.data.map { it[PreferenceKeys.isAudioOn] ?: true }

    override suspend fun setAudioPreference(isAudioOn: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.isAudioOn] = isAudioOn
        }
    }

    override val currentEnvironment: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.currentEnvironment] }

    override suspend fun setCurrentEnvironment(environmentName: String) {
        dataStore.edit {
            it[PreferenceKeys.currentEnvironment] = environmentName
        }
    }

    override val mockServerIP: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.mockServerIP] }

    override suspend fun setMockServerIP(ip: String) {
        dataStore.edit {
            it[PreferenceKeys.mockServerIP] = ip
        }
    }

    override val mCloudId: Flow<String?>
        get() = dataStore.data.map { it[PreferenceKeys.mCloudId] }

    override suspend fun setMCloudId(mCloudId: String) {
        dataStore.edit {
            it[PreferenceKeys.mCloudId] = mCloudId
        }
    }

    override suspend fun clearMCloudId() {
        dataStore.edit {
            it.remove(PreferenceKeys.mCloudId)
        }
    }
}
