/*
 * Draws a header, then either a placeholder for an empty list or one row per payout in list order.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.qualezo.results.business.PrizePayout

@Composable
fun TableContent(
    prizePayouts: List<PrizePayout>,
    color: Color,
    matchText: Int,
) {
    TableHeader(color, matchText)
    if (prizePayouts.isEmpty()) {
        EmptyTableWithTBA(color)
    } else {
        // Only the final row gets the thicker colored divider, which closes the section.
        prizePayouts.forEachIndexed { index, draw ->
            TableRow(draw.match, draw.prizeValue, draw.winners, index == prizePayouts.lastIndex, color)
        }
    }
}
