/*
 * Renders the extra game's prize table in a full-width column that animates its height, so
 * expanding or collapsing the table resizes smoothly. The caller owns the expanded state and the
 * toggle callback. This composable only forwards them to ResultTable, along with the payouts and
 * the game colour.
 */
package com.qualezo.results.view.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R
import com.qualezo.results.business.PrizePayout
import com.qualezo.results.view.TableExpandedState
import com.qualezo.results.view.components.resulttable.ResultTable

@Composable
fun ExtraBreakdownSection(
    expandedState: TableExpandedState,
    extraPrizePayouts: List<PrizePayout>?,
    gameColor: Color,
    onToggleExtraTable: () -> Unit,
) {
    // A damping ratio of 1 gives a critically damped spring that does not overshoot, and the high
    // stiffness keeps the resize quick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .animateContentSize(spring(dampingRatio = 1f, stiffness = 1500f))
    ) {
        // The extra table has no promotional, bonus or guaranteed draws
        ResultTable(
            stringResource(R.string.results_extra_prize_breakdown),
            expandedState,
            extraPrizePayouts,
            emptyList(),
            emptyList(),
            emptyList(),
            onToggleExtraTable,
            gameColor,
        )
    }
}
