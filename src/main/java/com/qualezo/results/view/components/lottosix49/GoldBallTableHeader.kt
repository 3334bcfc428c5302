/*
 * Draws the header for the gold-ball table: four labels in subtitle style (exact match, ball
 * drawn, prize, winner), then a section divider in the given colour.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.qualezo.lotto.R
import com.qualezo.results.view.components.resulttable.TableSectionDivider

@Composable
internal fun GoldBallTableHeader(
    color: Color,
) {

    // The minimum height of 48 dp is the same as each GoldBallRow, so the header and the rows line
    // up.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The widths 110, 96 and 60 dp must match the cell widths in GoldBallRow so each heading
        // stays above its column.
        Text(
            text = stringResource(R.string.results_table_exact_match),
            modifier = Modifier.width(110.dp),
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = stringResource(R.string.results_six_49_ball_drawn),
            modifier = Modifier.width(96.dp),
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = stringResource(R.string.results_table_prize),
            modifier = Modifier.width(60.dp),
            style = MaterialTheme.typography.subtitle1,
        )
        // A Row measures its children in order, so fillMaxWidth on this last label takes only the
        // width left after the three fixed columns.
        Text(
            text = stringResource(R.string.results_table_winner),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1,
        )
    }
    // The coloured section divider separates the header from the rows. It is drawn outside the
    // Row, so it spans below it.
    TableSectionDivider(color)
}
