/*
 * Shows a string resource as an h4 heading in the secondaryVariant colour with 16dp of space below
 * it; the caller passes only the resource id, which stringResource resolves.
 */
package com.qualezo.results.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun Title(
    @StringRes text: Int,
) {
    Text(
        text = stringResource(text),
        modifier = Modifier.padding(bottom = 16.dp),
        color = MaterialTheme.colors.secondaryVariant,
        style = MaterialTheme.typography.h4,
    )
}
