/*
 * Outermost draw-date envelope; parsing descends response, then body, then drawGame.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawDateApiResponse(
    @SerializedName("response") val response: DrawDateApiBodyResponse?
)
