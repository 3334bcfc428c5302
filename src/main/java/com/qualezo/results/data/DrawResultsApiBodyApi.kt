/*
 * Body of a draw-results response; its single drawGame entry may be null.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawResultsApiBodyApi(
    @SerializedName("drawGame") val drawGame: DrawResultsApi?
)
