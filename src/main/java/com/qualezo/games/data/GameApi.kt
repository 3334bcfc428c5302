/*
 * Gson model of one draw game's details. Every field is read from its serialized JSON key and
 * stays null when that key is absent. Jackpot, prize and version values are Long, and counts are
 * Int. The next draw date is kept as a raw string, and annuity data is nested in
 * NextDrawAnnuityApi.
 */
package com.qualezo.games.data

import com.google.gson.annotations.SerializedName

data class GameApi(
    @SerializedName("drawVersion")
    val drawVersion: Long? = null,
    @SerializedName("nextDrawJackpot")
    val nextDrawJackpot: Long? = null,
    @SerializedName("game")
    val gameName: String? = null,
    @SerializedName("nextDrawDate")
    val nextDrawDate: String? = null,
    @SerializedName("nextDrawNumberOfBonusDraws")
    val nextDrawNumberOfBonusDraws: Int? = null,
    @SerializedName("nextDrawEstimatedPromotionalDraws")
    val nextDrawEstimatedPromotionalDraws: Int? = null,
    @SerializedName("nextDrawAnnuity")
    val nextDrawAnnuity: NextDrawAnnuityApi? = null,
    @SerializedName("nextSix49GPJackpot")
    val six49GPJackpot: Long? = null,
    @SerializedName("six49GPWhiteBallsRemaining")
    val six49GPWhiteBallsRemaining: Int? = null,
    @SerializedName("nextSix49GPPrize")
    val six49GPPrize: Long? = null,
)
