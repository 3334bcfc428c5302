/*
 * Loads the settings menu over HTTP and reduces the outcome to a HomeMainResult. The sections of a
 * successful response are mapped using the current environment's masUri as the base for icon
 * addresses, and a missing settings list gives an empty result. A non-success HTTP status and
 * malformed JSON both become ParseError, while an IOException becomes NetworkError.
 */
package com.qualezo.homemain.data

import com.qualezo.environments.EnvironmentRepository
import com.google.gson.JsonSyntaxException
import java.io.IOException

class HomeMainRepositoryDefault(
    private val environmentManager: EnvironmentRepository,
    private val api: MenuApi
) : HomeMainDataSource {

    override suspend fun loadHomeMain(): HomeMainResult {
        return try {
            val response = api.fetchSettings()

            if (response.isSuccessful) {
                val apiResponse = response.body()!!
                HomeMainResult.Success(
                    apiResponse.settings.orEmpty().map {
                        it.toSettingsResponse(environmentManager.getCurrentEnvironment().masUri)
                    })
            } else {
                // An HTTP error status is reported as ParseError, not NetworkError.
                HomeMainResult.ParseError
            }
        } catch (e: IOException) {
            HomeMainResult.NetworkError
        } catch (e: JsonSyntaxException) {
            HomeMainResult.ParseError
        }
    }
}
