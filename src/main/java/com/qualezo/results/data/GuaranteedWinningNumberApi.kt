package com.qualezo.results.data

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class GuaranteedWinningNumberApi(
    @SerializedName("whiteBallPrizeAmount") val whiteBallPrizeAmount: Int?,
    @SerializedName("goldBallPrizeAmount") val goldBallPrizeAmount: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("prizeDiv") val prizeDiv: Int?,
    @SerializedName("winningNumber") val winningNumber: String?,
    @SerializedName("goldBallDrawn") val goldBallDrawn: Boolean?,
    @SerializedName("location") val location: String?,
    @SerializedName("nthBallsDrawn") val numberOfBallsDrawn: Int?
)
