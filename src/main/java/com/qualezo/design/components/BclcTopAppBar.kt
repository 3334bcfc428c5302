/*
 * Draws the app's top bar inside a Column so that an optional progress line can sit directly
 * beneath it.
 */
package com.qualezo.design.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The screens' top bar: a title and a navigation icon (menu or back) that calls
 * [onNavigationClick]; [isProgressVisible] adds a progress line under it.
 */
@Composable
fun BclcTopAppBar(
    title: String?,
    navigationIcon: ImageVector,
    onNavigationClick: () -> Unit,
    isProgressVisible: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.surface,
) {
    Column {
        // A null title is shown as empty text.
        TopAppBar(
            title = { Text(title.orEmpty(), style = MaterialTheme.typography.h5) },
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    // The icon's description is the last dot-separated part of its vector name;
                    // for example, "Filled.ArrowBack" gives "ArrowBack". A name with no dot is
                    // used whole.
                    Icon(navigationIcon, contentDescription = navigationIcon.name.substringAfterLast('.'))
                }
            },
            backgroundColor = backgroundColor,
        )
        // No progress value is passed, so the line animates indeterminately across the full width.
        if (isProgressVisible) {
            LinearProgressIndicator(Modifier.fillMaxWidth(), color = MaterialTheme.colors.secondary)
        }
    }
}
