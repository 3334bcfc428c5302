/*
 * Outermost draw-results envelope; every level down to the draw itself is nullable.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawResultsApiResponse(
    @SerializedName("response") val response: DrawResultsApiBodyResponse?
)
