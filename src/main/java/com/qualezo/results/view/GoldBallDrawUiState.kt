/*
 * Bundles the prepared strings and ints a gold ball draw view shows, together with its breakdown
 * table state.
 */
package com.qualezo.results.view

data class GoldBallDrawUiState (
    val jackpotText: String,
    val prizeDiv: Int,
    val winningNumber: String,
    val whiteBallPrize: String,
    val goldBallPrize: String,
    val ballImage: Int,
    val goldBallBreakdownState: GoldBallBreakdownState,
)
