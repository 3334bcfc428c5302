package com.qualezo.core

import com.google.gson.Gson
import com.qualezo.datastore.AppPreferences
import com.qualezo.environments.EnvironmentRepository
import com.qualezo.network.AndroidDeviceInfo
import com.qualezo.network.ApiService
import com.qualezo.network.MasApiDefault
import com.qualezo.network.MasRequestBodyBuilder
import com.qualezo.network.MasResponseMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit on [baseUrl] with Gson, as the app's graph builds it. */
fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()

/** The app's mobile API client on [baseUrl], built as the app's graph builds it. */
fun masApi(baseUrl: String, preferences: AppPreferences, environments: EnvironmentRepository) = MasApiDefault(
    retrofit(baseUrl).create(ApiService::class.java),
    MasRequestBodyBuilder(AndroidDeviceInfo(), preferences, environments),
    MasResponseMapper(),
    Gson()
)
