/*
 * Draws a numbered results ball: a 32dp canvas circle, outlined or filled, with the text centred
 * over it in a Box. By default it is an ivory outlined ring with cobalt text, and callers such as
 * BonusBall override these for a solid ball.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.qualezo.design.theme.ColorCobalt
import com.qualezo.design.theme.ColorIvory

@Composable
internal fun DrawResultsBall(
    text: String,
    ballColor: Color = ColorIvory,
    textColor: Color = ColorCobalt,
    isOutlined: Boolean = true
) {
    Box {
        Canvas(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
        ) {
            // A 16dp radius is half the 32dp canvas, so the circle fills it. With a Stroke, half
            // of the 2dp line lies outside that radius, so the ring reaches 1dp past the canvas
            // edge.
            drawCircle(
                ballColor,
                radius = 16.dp.toPx(),
                style = if (isOutlined) {
                    Stroke(width = 2.dp.toPx())
                } else {
                    Fill
                },
            )
        }

        // The Box sizes to the larger of the canvas and the text, and both are centred, so the
        // number sits over the middle of the circle.
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = text,
            color = textColor,
            style = MaterialTheme.typography.h3
        )
    }
}
