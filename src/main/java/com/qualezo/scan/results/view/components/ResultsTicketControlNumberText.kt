/*
 * Shows a ticket control number as centered text in the theme's onSurface color and subtitle2
 * style, passing the caller's modifier straight through to Text.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ResultsTicketControlNumberText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}
