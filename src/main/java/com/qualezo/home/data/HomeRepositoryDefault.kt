/*
 * Fetches promotions through the Retrofit API and turns every handled outcome into a HomeResult.
 * On a successful response, tile images are resolved against the base URI of the current
 * environment.
 */
package com.qualezo.home.data

import com.qualezo.environments.EnvironmentRepository
import com.google.gson.JsonSyntaxException
import java.io.IOException

class HomeRepositoryDefault(
    private val environmentManager: EnvironmentRepository,
    private val cmsApi: HomePromotionsApi
) : HomeDataSource {

    override suspend fun getHomePromotions(): HomeResult {
        return try {
            val apiResponse = cmsApi.fetchPromotions()
            // A status outside the 2xx range counts as an invalid response, not a network error.
            if (apiResponse.isSuccessful) {
                HomeResult.Success(
                    apiResponse.body()!!.toPromotionResponse(environmentManager.currentEnvironment.masUri)
                )
            } else {
                HomeResult.InvalidResponse
            }
        } catch (e: IOException) {
            HomeResult.NetworkError
        } catch (e: JsonSyntaxException) {
            HomeResult.InvalidResponse
        }
    }
}
