/*
 * Gson model for one draw's results, reached through response, body and drawGame. Regular and
 * extra payouts share the PrizePayoutsApi type, and the winning and extra numbers each arrive as a
 * single string.
 */
package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

/**
 * Core fields are non-null; the three draw groups, maxMillionPending and drawVersion are nullable.
 */
data class DrawResultsApi(
    @SerializedName("date") val date: String,
    @SerializedName("prizePayouts") val prizePayouts: PrizePayoutsApi,
    @SerializedName("maxMillionPending") val maxMillionPending: Int?,
    @SerializedName("bonusNumber") val bonusNumber: Int,
    @SerializedName("extraNumbers") val extraNumbers: String,
    @SerializedName("winningNumbers") val winningNumbers: String,
    @SerializedName("gameName") val gameName: String,
    @SerializedName("extraPrizePayouts") val extraPrizePayouts: PrizePayoutsApi,
    @SerializedName("id") val id: Int,
    @SerializedName("promotionalDraws") val promotionalDraws: PromotionalDrawsApi?,
    @SerializedName("bonusDraws") val bonusDraws: BonusDrawsApi?,
    @SerializedName("guaranteedDraws") val guaranteedDraws: GuaranteedDrawsApi?,
    @SerializedName("drawVersion") val drawVersion: Double?
)
