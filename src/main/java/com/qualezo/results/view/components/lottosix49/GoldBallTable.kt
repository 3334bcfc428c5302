/*
 * Builds the gold-ball table from a header tinted with the given colour, then a gold-ball row and
 * a white-ball row, each with its own match, prize and winner. No container wraps these three
 * pieces, so the enclosing layout decides how they stack.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.qualezo.lotto.R
import com.qualezo.results.business.PrizeWinner

@Composable
internal fun GoldBallTable(
    goldBallMatch: String,
    whiteBallMatch: String,
    goldBallPrize: String,
    whiteBallPrize: String,
    goldBallWinner: PrizeWinner,
    whiteBallWinner: PrizeWinner,
    color: Color,
) {

    GoldBallTableHeader(color)

    // The gold row always comes first and uses the gold drawable and label.
    GoldBallRow(
        match = goldBallMatch,
        ballImage = R.drawable.ic_six49_gold_ball,
        ballColorText = stringResource(R.string.results_six_49_goldball_gold),
        prize = goldBallPrize,
        winner = goldBallWinner,
    )

    GoldBallRow(
        match = whiteBallMatch,
        ballImage = R.drawable.ic_six49_white_ball,
        ballColorText = stringResource(R.string.results_six_49_goldball_white),
        prize = whiteBallPrize,
        winner = whiteBallWinner,
    )
}
