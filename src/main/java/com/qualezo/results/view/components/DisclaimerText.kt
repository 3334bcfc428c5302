/*
 * Shows the results disclaimer string as body1 text in the theme's onBackground colour.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.qualezo.lotto.R

@Composable
internal fun DisclaimerText() {
    // Spacing is vertical only: 40dp above and 51dp below separate it from surrounding content,
    // with no horizontal inset.
    Text(
        text = stringResource(R.string.results_disclaimer),
        modifier = Modifier.padding(
            start = 0.dp,
            top = 40.dp,
            end = 0.dp,
            bottom = 51.dp,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body1
    )
}
