/*
 * Renders the main game's prize breakdown table in a full-width column that animates size changes
 * as the table expands or collapses. Unlike the extra table, it forwards promotional, bonus and
 * guaranteed draw lists. Each of these lists stays empty unless the caller supplies it.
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
fun PrizeBreakdownSection(
    expandedState: TableExpandedState,
    prizePayouts: List<PrizePayout>?,
    onToggleBreakdownTable: () -> Unit,
    gameColor: Color,
    gameName: Int,
    modifier: Modifier = Modifier,
    promotionalDraws: List<PrizePayout> = emptyList(),
    bonusDraws: List<PrizePayout> = emptyList(),
    guaranteedDraws: List<PrizePayout> = emptyList(),
) {
    // The caller's modifier comes first, so its settings apply before the full width, the 21 dp
    // top padding and the size animation are added.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 21.dp)
            .animateContentSize(spring(dampingRatio = 1f, stiffness = 1500f))
    ) {
        // The title is a formatted string resource filled in with the game's localized name, so
        // gameName must be a string resource id.
        ResultTable(
            stringResource(R.string.results_game_prize_breakdown, stringResource(gameName)),
            expandedState,
            prizePayouts,
            promotionalDraws,
            bonusDraws,
            guaranteedDraws,
            onToggleBreakdownTable,
            gameColor,
        )
    }
}
