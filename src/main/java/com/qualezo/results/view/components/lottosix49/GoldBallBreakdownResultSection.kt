/*
 * Renders the gold ball results card from one GoldBallBreakdownResultsState: a full-width column
 * on the surface colour wraps an elevated card, and inside it the header, the grid of drawn
 * numbers and, when the state asks for it, the next jackpot block are stacked top to bottom. The
 * composable keeps no state of its own; every value shown is read from the state object passed in,
 * so it redraws whenever that object changes.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.qualezo.results.view.GoldBallBreakdownResultsState

@Composable
fun GoldBallBreakdownResultSection(
    goldBallBreakdownResultsState: GoldBallBreakdownResultsState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colors.surface)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // RoundedCornerShape(3) takes an integer percent, so each corner radius is 3 percent of
        // the card's shorter side; the 2dp elevation lifts the card off the surface-coloured
        // column around it.
        Card(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.primary),
            shape = RoundedCornerShape(3),
            elevation = 2.dp
        ) {
            Column {
                // The prize text and its missing flag are passed as separate arguments, so how a
                // missing current prize is shown is left entirely to the header.
                GoldBallResultsHeader(
                    ballDrawnImage = goldBallBreakdownResultsState.ballDrawnImage,
                    ballDrawnText = goldBallBreakdownResultsState.ballDrawnText,
                    currentPrizeValue = goldBallBreakdownResultsState.currentPrizeValue,
                    currentPrizeValueIsMissing = goldBallBreakdownResultsState.isCurrentPrizeMissing,
                    modifier = modifier
                )

                // The grid receives the balls of the current draw together with the image used for
                // them.
                GoldBallNumbersDrawnGrid(
                    ballsInCurrentDraw = goldBallBreakdownResultsState.ballsInCurrentDraw,
                    currentDrawImage = goldBallBreakdownResultsState.currentDrawImage,
                    modifier = modifier
                )

                // Next Gold Ball Jackpot
                if (goldBallBreakdownResultsState.shouldShowNextGoldBallJackpot) {
                    // Built only when shouldShowNextGoldBallJackpot is true; otherwise nothing
                    // takes its place and the card ends after the grid.
                    NextGoldBallJackpot(
                        ballImage = goldBallBreakdownResultsState.nextDrawImage,
                        nextPrizeValue = goldBallBreakdownResultsState.nextPrizeValue,
                        isNextPrizeMissing = goldBallBreakdownResultsState.isNextPrizeMissing,
                        listOfDrawnNumbers = goldBallBreakdownResultsState.ballsInNextDraw
                    )
                }
            }
        }
    }
}
