/*
 * Renders one match entry of a results table as a single body2-styled Text, with size and
 * placement left to the caller's modifier.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun MatchCell(
    text: String,
    modifier: Modifier
) {
    Text(
        text,
        modifier,
        style = MaterialTheme.typography.body2
    )
}
