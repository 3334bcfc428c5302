/*
 * Retrofit endpoint that fetches the settings menu as a raw HTTP response.
 */
package com.qualezo.homemain.data

import retrofit2.Response
import retrofit2.http.GET

interface MenuApi {
    @GET("s/css/appLotto/cms/more_list_android_2-0")
    suspend fun fetchSettings(): Response<MenuApiResponse>
}
