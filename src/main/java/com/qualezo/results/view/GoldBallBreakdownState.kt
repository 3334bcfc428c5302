/*
 * Gold ball breakdown state: exact-match texts, prizes and winners for gold and white balls, the
 * draw's ball count, a breakdown visibility flag, and the nested results panel state.
 */
package com.qualezo.results.view

import com.qualezo.results.business.PrizeWinner

data class GoldBallBreakdownState(
    val goldBallExactMatchText: String,
    val whiteBallExactMatchText: String,
    val goldBallBreakdownPrize: String,
    val whiteBallBreakdownPrize: String,
    val goldBallWinner: PrizeWinner,
    val whiteBallWinner: PrizeWinner,
    val numberOfBallsInDraw: String,
    val shouldShowResultsBreakdown: Boolean,
    val goldBallBreakdownResultsState: GoldBallBreakdownResultsState,
)
