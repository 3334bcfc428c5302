/*
 * Places the gold ball prize breakdown in a full-width column set 21dp below the content above it.
 * It passes the expand state and the toggle callback straight through to GoldBallBreakdownContent,
 * where the toggle is wired to the header click. No expand state is held here: the caller owns
 * TableExpandedState and changes it through onToggleBreakdownTable.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.qualezo.results.view.GoldBallBreakdownState
import com.qualezo.results.view.TableExpandedState

@Composable
fun GoldBallBreakdownSection(
    breakdownTableExpandedState: TableExpandedState,
    onToggleBreakdownTable: () -> Unit,
    goldBallBreakdownState: GoldBallBreakdownState,
    color: Color
) {
    // animateContentSize animates the column's height when its content changes size, such as when
    // the table opens or closes; dampingRatio 1f means no overshoot, and 1500f is the medium
    // stiffness.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 21.dp
            )
            .animateContentSize(animationSpec = spring(dampingRatio = 1f, stiffness = 1500f))
    ) {
        // The prize texts are passed separately as well as inside the full state.
        GoldBallBreakdownContent(
            breakdownTableExpandedState = breakdownTableExpandedState,
            onHeaderClicked = onToggleBreakdownTable,
            goldBallPrize = goldBallBreakdownState.goldBallBreakdownPrize,
            whiteBallPrize = goldBallBreakdownState.whiteBallBreakdownPrize,
            goldBallBreakdownState = goldBallBreakdownState,
            color = color
        )
    }
}
