/*
 * One prize tier as parsed by Gson: the winner count, display name, prize value, regional
 * breakdowns and an optional annuity, all nullable.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

data class PrizePayoutApi(
    @SerializedName("numberOfPrizes") val numberOfPrizes: Int?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("atlanticBreakdowns") val atlanticBreakdowns: AtlanticBreakdownsListApi?,
    @SerializedName("prizeValue") val prizeValue: Double?,
    @SerializedName("annuity") val annuity: AnnuityApi?
)
