/*
 * Middle layer of the draw-date response: a type string and the nullable body.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class DrawDateApiBodyResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("body") val body: DrawDateApiBodyApi?
)
