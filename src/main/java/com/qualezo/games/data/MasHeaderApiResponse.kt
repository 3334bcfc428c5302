/*
 * Gson response header holding an optional action message, null when absent.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class MasHeaderApiResponse(
    @field:SerializedName("actionMessage")
    val actionMessage: MasActionMessageApiResponse? = null,
)
