/*
 * Shows the localized draw-remaining string as centered body2 text in the theme's onSurface color.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.qualezo.lotto.R

@Composable
fun DrawRemainingText() {
    // stringResource is itself composable, so the lookup runs during composition and follows the
    // current configuration's locale.
    val text =
        stringResource(id = R.string.scan_results_draw_remaining)
    Text(
        text = text,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )
}
