/*
 * Reports a valid client id at once when one is already stored; otherwise it asks the repository
 * and saves a returned id before reporting valid. Empty, failure and a success carrying a null id
 * all report invalid, so callers cannot tell a network error from a missing id.
 */
package com.qualezo.splash.business

import com.qualezo.datastore.AppPreferences
import com.qualezo.splash.data.ClientIdResult
import com.qualezo.splash.data.SplashRepository
import kotlinx.coroutines.flow.first

internal class CheckClientIdUseCaseDefault(
    private val repository: SplashRepository,
    private val appPreferences: AppPreferences
) : CheckClientIdUseCase {

    override suspend fun invoke(): CheckClientIdUseCase.ClientIdResult {
        val localCloudId = appPreferences.mCloudId.first()
        if (localCloudId != null) {
            return CheckClientIdUseCase.ClientIdResult.ClientIdValid
        }
        return when (val result = repository.getClientId()) {
            is ClientIdResult.Success -> {
                val cloudId: String = result.cloudId ?: return CheckClientIdUseCase.ClientIdResult.ClientIdInvalid
                // Saving first makes the next call return at the stored-id check without a
                // request.
                appPreferences.setMCloudId(cloudId)
                CheckClientIdUseCase.ClientIdResult.ClientIdValid
            }
            ClientIdResult.Empty -> CheckClientIdUseCase.ClientIdResult.ClientIdInvalid
            ClientIdResult.Failure -> CheckClientIdUseCase.ClientIdResult.ClientIdInvalid
        }
    }
}
