/*
 * Gson model of an action message; all fields nullable, with options read from the JSON key
 * "option".
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class MasActionMessageApiResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("option") val options: List<MasOptionApiResponse>?
)
