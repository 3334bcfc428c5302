package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class MasOptionApiResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("content") val content: String?
)
