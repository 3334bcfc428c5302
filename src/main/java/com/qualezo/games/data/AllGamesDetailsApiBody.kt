/*
 * Gson model for a response body whose "drawGame" field holds a list of games.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class AllGamesDetailsApiBody(
    @SerializedName("drawGame")
    val games: List<GameApi>? = null,
)
