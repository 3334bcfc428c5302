package com.qualezo.splash.data

/** Asks the API for a new cloud id. */
internal interface SplashRepository {
    suspend fun getClientId(): ClientIdResult
}
