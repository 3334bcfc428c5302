/*
 * Renders the guaranteed draw section as a black heading, a black divider and a table of the given
 * payouts. The same colour and the plain match label are passed to TableContent.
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
 * Guaranteed Draw section
 */
@Composable
internal fun GuaranteedDrawTable(guaranteedDraws: List<PrizePayout>) {
    // The 20dp top padding matches the bonus and max millions sections, so stacked sections keep
    // even spacing.
    Column(modifier = Modifier.padding(top = 20.dp)) {
        Text(
            text = stringResource(id = R.string.results_guaranteed_draw),
            color = ThemeColors.ColorBlack,
            style = MaterialTheme.typography.h6,
        )

        TableSectionDivider(color = ThemeColors.ColorBlack)

        // The list is passed through unchanged, so an empty list reaches TableContent as is.
        TableContent(
            prizePayouts = guaranteedDraws,
            color = ThemeColors.ColorBlack,
            matchText = R.string.results_table_match
        )
    }
}
