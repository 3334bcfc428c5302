/*
 * Draws a 50 dp tall, full-width button with square corners that shows one line of text and runs
 * the given lambda on each tap.
 */
package com.qualezo.design.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FullWidthButton(text: String, onClick: ()->Unit) {
    // An OutlinedButton is given filled buttonColors, so it paints an onPrimary background with a
    // surface-colored label; four zero radii keep the corners square.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp),
        colors = ButtonDefaults.buttonColors(
            contentColor = MaterialTheme.colors.surface,
            backgroundColor = MaterialTheme.colors.onPrimary
        ),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
