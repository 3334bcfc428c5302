/*
 * Draws a full-width 1 dp line in the theme's primary color between payout rows, ignoring the
 * table color that section dividers take.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TableRowDivider() {
    Divider(
        color = MaterialTheme.colors.primary,
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )
}
