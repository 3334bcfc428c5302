/*
 * Gson model of a single prize, whose description may be missing.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class PrizeApi(
    @SerializedName("description") val description: String?
)
