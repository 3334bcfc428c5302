/*
 * Gson model for a response body whose "drawGame" field holds a single game.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GameDetailsApiBody(
    @SerializedName("drawGame")
    val game: GameApi? = null,
)
