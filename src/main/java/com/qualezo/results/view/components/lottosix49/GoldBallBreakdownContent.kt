/*
 * Renders the gold ball prize breakdown section. The title row is always shown. Only while the
 * expanded state is set does it add the gold and white ball table, an optional results breakdown
 * and a closing divider. Prize strings arrive as separate parameters, while match texts and
 * winners come from GoldBallBreakdownState. One color is shared by the title, table and divider.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.qualezo.lotto.R
import com.qualezo.results.view.GoldBallBreakdownState
import com.qualezo.results.view.TableExpandedState
import com.qualezo.results.view.components.resulttable.TableSectionDivider
import com.qualezo.results.view.components.resulttable.TableTitle

@Composable
fun GoldBallBreakdownContent(
    breakdownTableExpandedState: TableExpandedState,
    onHeaderClicked: (() -> Unit),
    goldBallPrize: String,
    whiteBallPrize: String,
    goldBallBreakdownState: GoldBallBreakdownState,
    color: Color
) {
    TableTitle(
        onHeaderClicked = onHeaderClicked,
        expandedState = breakdownTableExpandedState,
        titleText = stringResource(id = R.string.results_six_49_goldball_prize_breakdown),
        color = color
    )
    // This function only reads isExpanded, so the caller must update it in response to
    // onHeaderClicked for collapsing and expanding to take effect.
    if (breakdownTableExpandedState.isExpanded) {
        GoldBallTable(
            goldBallMatch = goldBallBreakdownState.goldBallExactMatchText,
            whiteBallMatch = goldBallBreakdownState.whiteBallExactMatchText,
            goldBallPrize = goldBallPrize,
            whiteBallPrize = whiteBallPrize,
            goldBallWinner = goldBallBreakdownState.goldBallWinner,
            whiteBallWinner = goldBallBreakdownState.whiteBallWinner,
            color = color
        )
        Spacer(modifier = Modifier.size(16.dp))
        // When this is false, the ball count text and results section are skipped, leaving only
        // the 16dp spacer between the table and the divider.
        if (goldBallBreakdownState.shouldShowResultsBreakdown) {
            Text(
                text = goldBallBreakdownState.numberOfBallsInDraw,
                style = MaterialTheme.typography.subtitle2.copy(fontStyle = FontStyle.Italic)
            )
            Spacer(modifier = Modifier.size(16.dp))
            GoldBallBreakdownResultSection(
                goldBallBreakdownResultsState = goldBallBreakdownState.goldBallBreakdownResultsState,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        TableSectionDivider(color = color)
    }
}
