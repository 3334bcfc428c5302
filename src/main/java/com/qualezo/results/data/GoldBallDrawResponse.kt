/*
 * Gold ball draw details, where prize amounts, drawn flag and ball count may be null.
 */
package com.qualezo.results.data

data class GoldBallDrawResponse(
    val whiteBallPrizeAmount: Int?,
    val goldBallPrizeAmount: Int?,
    val prizeDiv: Int,
    val winningNumber: String,
    val goldBallDrawn: Boolean?,
    val location: String,
    val numberOfBallsDrawn: Int?
)
