/*
 * Draws a collapsible results table: the title always shows and reports clicks through the
 * callback, while the payout table and any non-empty extra draw tables appear only when expanded
 * with non-null payouts.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.qualezo.lotto.R
import com.qualezo.results.business.PrizePayout
import com.qualezo.results.view.TableExpandedState

@Composable
fun ResultTable(
    titleText: String,
    expandedState: TableExpandedState,
    prizePayouts: List<PrizePayout>?,
    promotionalDraws: List<PrizePayout>,
    bonusDraws: List<PrizePayout>,
    guaranteedDraws: List<PrizePayout>,
    onHeaderClicked: () -> Unit,
    color: Color,
) {
    TableTitle(onHeaderClicked, expandedState, titleText, color)

    // A null payout list hides the extra draw tables too; an empty list still draws a header and
    // placeholder.
    if (prizePayouts != null && expandedState.isExpanded) {
        TableContent(prizePayouts, color, R.string.results_table_match)
        if (promotionalDraws.isNotEmpty()) {
            MaxMillionDrawTable(promotionalDraws)
        }

        if (bonusDraws.isNotEmpty()) {
            BonusDrawTable(bonusDraws)
        }

        if (guaranteedDraws.isNotEmpty()) {
            GuaranteedDrawTable(guaranteedDraws)
        }
    }
}
