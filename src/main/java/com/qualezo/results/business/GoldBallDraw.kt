/*
 * Prize amounts, the drawn flag and ball counts are nullable, while prizeDiv, winningNumber and
 * location are always set.
 */
package com.qualezo.results.business

data class GoldBallDraw(
    val whiteBallPrizeAmount: Int?,
    val goldBallPrizeAmount: Int?,
    val prizeDiv: Int,
    val winningNumber: String,
    val goldBallDrawn: Boolean?,
    val location: String,
    val numberOfBallsDrawn: Int?,
    val numberOfBallsInDraw: Int?

)
