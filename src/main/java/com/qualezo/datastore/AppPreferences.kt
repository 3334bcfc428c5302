package com.qualezo.datastore

import kotlinx.coroutines.flow.Flow

/**
 * Each setter is a suspend function; each value is a Flow that emits the stored value and every
 * change to it.
 */
interface AppPreferences {

    // Environment
    val currentEnvironment: Flow<String?>
    suspend fun setCurrentEnvironment(environmentName: String)

    // Audio Preference
    val isAudioOn: Flow<Boolean>
    suspend fun setAudioPreference(isAudioOn: Boolean)

    // Tutorial Finished
    val isTutorialFinished: Flow<Boolean>
    /**
     * Takes no argument; this interface has no way to set the flag back to false.
     */
    suspend fun setTutorialFinished()

    // Mock Server IP
    val mockServerIP: Flow<String?>

    suspend fun setMockServerIP(ip: String)

    // Mock Cloud ID
    val mCloudId: Flow<String?>

    suspend fun setMCloudId(mCloudId: String)

    /**
     * Unlike the other settings, this one can be removed rather than overwritten.
     */
    suspend fun clearMCloudId()

    // Device UUID
    val deviceUUID: Flow<String?>

    suspend fun setDeviceUUID(deviceUUID: String)

    // Stub Ticket Scan
    val isStubTicketScanEnabled: Flow<Boolean>

    suspend fun setStubTicketScanEnabled(isEnabled: Boolean)
}
