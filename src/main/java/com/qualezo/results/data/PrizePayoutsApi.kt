/*
 * Maps the JSON key prizePayout to the non-null list of prize tiers.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class PrizePayoutsApi(
    @SerializedName("prizePayout") val prizePayout: List<PrizePayoutApi>
)
