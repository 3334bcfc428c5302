/*
 * Renders the bonus draw section as a heading, a divider and the payout table. All three use the
 * same pale grey so the section reads as one block. It has the same layout as the guaranteed draw
 * section and differs only in title and colour.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.qualezo.design.theme.ThemeColors
import com.qualezo.lotto.R
import com.qualezo.results.business.PrizePayout

/**
 * Bonus Draw section with bonus draw results
 */
@Composable
internal fun BonusDrawTable(bonusDraws: List<PrizePayout>) {
    // The 20dp top padding separates this section from whatever is drawn above it in the results
    // screen.
    Column(modifier = Modifier.padding(top = 20.dp)) {
        val sectionTitle = stringResource(id = R.string.results_daily_grand_bonus_draw)

        Text(
            text = sectionTitle,
            color = ThemeColors.ColorPaleGrey,
            style = MaterialTheme.typography.h6,
        )

        TableSectionDivider(color = ThemeColors.ColorPaleGrey)

        TableContent(
            prizePayouts = bonusDraws,
            color = ThemeColors.ColorPaleGrey,
            matchText = R.string.results_table_match
        )
    }
}
