/*
 * Shows one placeholder table row with an empty match cell, no winners and a to-be-announced prize
 * text, drawn in the given colour.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.qualezo.lotto.R

@Composable
internal fun EmptyTableWithTBA(color: Color) {
    TableRow(
        match = "",
        prize = stringResource(id = R.string.results_tba),
        winners = emptyList(),
        isLastRow = true,
        color = color,
    )
}
