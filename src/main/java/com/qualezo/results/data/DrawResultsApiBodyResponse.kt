/*
 * Middle layer of the draw-results envelope: a type, a MasHeaderApiResponse header and the
 * nullable body.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawResultsApiBodyResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("header") val header: MasHeaderApiResponse?,
    @SerializedName("body") val body: DrawResultsApiBodyApi?
)
