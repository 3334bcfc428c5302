/*
 * Makes sure a device UUID exists: when the stored value is null or blank, a random UUID is
 * generated and saved; otherwise nothing changes.
 */
package com.qualezo.splash.business

import com.qualezo.datastore.AppPreferences
import kotlinx.coroutines.flow.first
import java.util.UUID

internal class CheckDeviceUUIDUseCaseDefault(
    private val appPreferences: AppPreferences
) : CheckDeviceUUIDUseCase {

    override suspend fun invoke() {
        val uuid: String = appPreferences.deviceUUID.first() ?: ""
        if (uuid.isBlank()) {
            val newUUID = UUID.randomUUID().toString()
            appPreferences.setDeviceUUID(newUUID)
        }
    }
}
