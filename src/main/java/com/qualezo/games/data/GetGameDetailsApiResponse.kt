/*
 * Gson single-game payload; only body is public, while type and header stay private to this class.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GetGameDetailsApiResponse(
    @field:SerializedName("type")
    private val type: String? = null,

    @field:SerializedName("header")
    private val header: MasHeaderApiResponse? = null,

    @field:SerializedName("body")
    val body: GameDetailsApiBody? = null,
)
