package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class MasHeaderApiResponse(
    @SerializedName("actionMessage") val actionMessage: MasActionMessageApiResponse?
)
