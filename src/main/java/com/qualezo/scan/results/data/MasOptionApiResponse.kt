/*
 * Gson model of an option whose type, url and content may each be absent.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class MasOptionApiResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("content") val content: String?
)
