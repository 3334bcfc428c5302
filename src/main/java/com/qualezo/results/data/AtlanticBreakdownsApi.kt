/*
 * A per-province and per-city prize count within a prize payout; every field may be null.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class AtlanticBreakdownsApi(
    @SerializedName("province") val province: String?,
    @SerializedName("numberOfPrizes") val numberOfPrizes: Int?,
    @SerializedName("city") val city: String?
)
