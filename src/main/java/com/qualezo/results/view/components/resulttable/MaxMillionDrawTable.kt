/*
 * Renders the max millions promotional section: a light blue title with a smaller results_tm text
 * beside it, a subtitle, a divider and the payout table. Unlike the bonus and guaranteed sections,
 * it passes the exact match label instead of the plain match label to TableContent.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.qualezo.design.theme.ThemeColors
import com.qualezo.lotto.R
import com.qualezo.results.business.PrizePayout

/**
 * Max Million Draw section
 */
@Composable
internal fun MaxMillionDrawTable(
    promotionalDraw: List<PrizePayout>
) {
    Column(modifier = Modifier.padding(top = 20.dp)) {
        // Both title texts share a vertically centred row, so the 10sp results_tm text sits beside
        // the larger h6 title rather than on its own line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.results_maxmillions),
                color = ThemeColors.ColorLightBlue,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = stringResource(id = R.string.results_tm),
                color = ThemeColors.ColorLightBlue,
                style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
            )
        }

        // No colour is set, so the subtitle uses the theme's default body colour instead of light
        // blue. Its 4dp vertical padding spaces it from the title above and the divider below.
        Text(
            text = stringResource(id = R.string.results_maxmillions_subtitle),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(vertical = 4.dp)
        )

        TableSectionDivider(color = ThemeColors.ColorLightBlue)

        TableContent(
            prizePayouts = promotionalDraw,
            color = ThemeColors.ColorLightBlue,
            matchText = R.string.results_table_exact_match
        )
    }
}
