/*
 * Retrofit endpoint that fetches promotions as a raw Response, so callers can check the HTTP
 * status.
 */
package com.qualezo.home.data

import retrofit2.Response
import retrofit2.http.GET

interface HomePromotionsApi {
    @GET("s/css/appLotto/cms/cms-promotions-android")
    suspend fun fetchPromotions(
    ): Response<HomePromotionsApiResponse>
}
