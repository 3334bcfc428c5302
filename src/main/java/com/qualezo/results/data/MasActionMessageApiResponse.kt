package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class MasActionMessageApiResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("option") val options: List<MasOptionApiResponse>?
)
