/*
 * Gson action message with all-nullable fields; the JSON key option fills the options list.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class MasActionMessageApiResponse(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("option") val options: List<MasOptionApiResponse>?,
)
