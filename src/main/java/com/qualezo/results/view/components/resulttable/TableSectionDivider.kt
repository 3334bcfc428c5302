/*
 * Draws a full-width 2 dp line in the caller's color, used after the table header and after the
 * last row.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TableSectionDivider(color: Color) {
    Divider(
        color = color,
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
    )
}
