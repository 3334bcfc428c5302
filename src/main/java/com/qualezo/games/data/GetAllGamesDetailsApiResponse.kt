/*
 * Gson all-games payload with type, header and body, each null when the JSON omits it; type is
 * private.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GetAllGamesDetailsApiResponse(
    @field:SerializedName("type")
    private val type: String? = null,

    @field:SerializedName("header")
    val header: MasHeaderApiResponse? = null,

    @field:SerializedName("body")
    val body: AllGamesDetailsApiBody? = null,
)
