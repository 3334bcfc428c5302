/*
 * Shows the gold ball part of a draw only when a GoldBallDrawUiState is present; for null it emits
 * nothing at all, not even the spacers. Otherwise it stacks the logo, the winning number with its
 * jackpot text and the expandable breakdown, separated by fixed gaps.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.qualezo.results.view.GoldBallDrawUiState
import com.qualezo.results.view.TableExpandedState

@Composable
fun GoldBallDrawSection(
    goldBallDrawUiState: GoldBallDrawUiState?,
    breakdownTableExpandedState: TableExpandedState,
    onToggleBreakdownTable: () -> Unit,
    gameColor: Color,
) {
    goldBallDrawUiState?.let {
        // No container is declared here, so these elements go straight into the caller's layout,
        // and the Spacer heights give vertical gaps only if that layout stacks its children.
        Spacer(modifier = Modifier.height(40.dp))
        GoldBallLogoImage()
        Spacer(modifier = Modifier.height(16.dp))
        GoldBallResults(
            ballImage = it.ballImage,
            prizeAmount = it.jackpotText, winningNumber = it.winningNumber
        )
        GoldBallBreakdownSection(
            breakdownTableExpandedState = breakdownTableExpandedState,
            onToggleBreakdownTable = onToggleBreakdownTable,
            goldBallBreakdownState = it.goldBallBreakdownState,
            color = gameColor
        )
    }
}
