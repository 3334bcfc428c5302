/*
 * Requests a client id from the backend and maps the result onto ClientIdResult. The body sends a
 * client-auth type, a fixed version and the current environment's key type. A success with a cloud
 * id becomes Success, while a success without one or an API failure becomes Empty. Only a network
 * error becomes Failure.
 */
package com.qualezo.splash.data

import com.qualezo.environments.EnvironmentRepository
import com.qualezo.network.JsonRequestExecutor
import com.qualezo.network.MasApiRequest
import com.qualezo.network.MasApiResult

internal class SplashRepositoryDefault(
    private val environmentManager: EnvironmentRepository,
    private val api: JsonRequestExecutor
) : SplashRepository {

    override suspend fun getClientId(): ClientIdResult {
        val map = hashMapOf(
            "type" to "client-auth",
            "version" to "1.0.0.0",
            "mcloudacl" to environmentManager.getCurrentEnvironment().mCloudKeysType
        )
        return when (val called = api.executeRequest(MasApiRequest("generateClientId", map, false), ApiResponse::class.java, null)) {
            is MasApiResult.Success -> {
                // A body that is not an ApiResponse casts to null here and ends up as Empty.
                val response: ApiBodyResponse? = (called.body as? ApiResponse)?.response
                val cloudId: String? = response?.body?.cloudId
                if (cloudId != null) {
                    ClientIdResult.Success(cloudId)
                } else {
                    ClientIdResult.Empty
                }
            }
            MasApiResult.NetworkError -> ClientIdResult.Failure
            MasApiResult.ApiFailure -> ClientIdResult.Empty
        }
    }
}
