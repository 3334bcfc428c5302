/*
 * Body of the draw-date response, holding the drawGame list of GameDrawApi.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawDateApiBodyApi(
    @SerializedName("drawGame") val drawGame: List<GameDrawApi>
)
