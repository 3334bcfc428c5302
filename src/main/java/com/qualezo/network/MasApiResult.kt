package com.qualezo.network

/* Result from an API call */

sealed class MasApiResult<out T> {
    /**
     * Singletons carry no payload; Nothing lets them fit any MasApiResult type.
     */
    object NetworkError : MasApiResult<Nothing>()
    object ApiFailure   : MasApiResult<Nothing>()
    data class Success<T>(val body: T) : MasApiResult<T>()
}
