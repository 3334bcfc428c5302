/*
 * Draws one payout row of match, prize and winner cells in the header's column weights, then a
 * divider chosen by the row's position.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.qualezo.results.business.PrizeWinner

@Composable
fun TableRow(
    match: String,
    prize: String,
    winners: List<PrizeWinner>,
    isLastRow: Boolean,
    color: Color,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)) {
        MatchCell(match, Modifier.weight(1f))
        // The end padding sits inside the prize column's weighted width, spacing its text from the
        // winners column.
        PrizeCell(prize, Modifier
            .weight(1.3f)
            .padding(end = 16.dp))
        WinnersCell(winners, modifier = Modifier.weight(1f))
    }
    // The last row closes the table with the 2 dp divider in the caller's color; other rows get
    // the 1 dp theme divider.
    if (isLastRow) {
        TableSectionDivider(color)
    } else {
        TableRowDivider()
    }
}
