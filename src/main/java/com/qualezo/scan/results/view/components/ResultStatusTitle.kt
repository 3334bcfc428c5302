/*
 * Draws a centered headline in the theme's background color, with its size and spacing set on top
 * of the h2 style.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// fontStyle is the raw FontStyle value (0 = normal)
@Composable
fun ResultStatusTitle(
    text: String,
    fontStyle: Int = 0,
) {
    // The explicit fontSize and lineHeight override the values in h2, and a 31 sp line height
    // under 32 sp text keeps wrapped lines tight. The Int goes into FontStyle unchecked.
    Text(
        modifier =
            Modifier
                .padding(
                    horizontal = 6.dp,
                ),
        text = text,
        color = MaterialTheme.colors.background,
        fontSize = 32.sp,
        fontStyle = FontStyle(fontStyle),
        lineHeight = 31.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
}
