/*
 * Draws one row of the gold-ball results table: the match text, the drawn ball's image with its
 * colour label, the prize, and the winners, then a row divider. Fixed widths of 110, 96 and 60 dp
 * match the header labels in GoldBallTableHeader, so each cell sits under its heading. The winners
 * cell fills whatever width is left.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.qualezo.results.business.PrizeWinner
import com.qualezo.results.view.components.resulttable.MatchCell
import com.qualezo.results.view.components.resulttable.PrizeCell
import com.qualezo.results.view.components.resulttable.TableRowDivider
import com.qualezo.results.view.components.resulttable.WinnersCell

@Composable
internal fun GoldBallRow(
    match: String,
    @DrawableRes ballImage: Int,
    ballColorText: String,
    prize: String,
    winner: PrizeWinner,
) {

    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If you change any fixed width here, change the matching header width too, or the columns
        // stop lining up.
        MatchCell(
            modifier = Modifier.width(110.dp),
            text = match,
        )
        BallDrawnCell(
            modifier = Modifier.width(96.dp),
            resId = ballImage,
            ballColorText = ballColorText,
        )
        PrizeCell(
            modifier = Modifier.width(60.dp),
            text = prize,
        )
        // The winners cell takes a value derived from the prize winner, not the winner itself
        WinnersCell(
            modifier = Modifier.fillMaxWidth(),
            winners = listOf(winner),
        )
    }
    // The divider sits outside the Row, so the caller's layout places it below the row.
    TableRowDivider()
}
