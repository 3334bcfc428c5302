/*
 * Declares the single Retrofit POST call, which sends a map as the JSON body and returns the
 * response as a map.
 */
package com.qualezo.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Full URL:  baseUrl/mobile-api/api
 */
interface ApiService {

    @POST("mobile-api/api")
    suspend fun postRequest(@Body bodyJson: Map<String, @JvmSuppressWildcards Any>): Response<Map<String, Any>>

}
