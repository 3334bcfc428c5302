/*
 * Gson model for a response header carrying an optional action message.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class MasHeaderApiResponse(
    @SerializedName("actionMessage") val actionMessage: MasActionMessageApiResponse?,
)
