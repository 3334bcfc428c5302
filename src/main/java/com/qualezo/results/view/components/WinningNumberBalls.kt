/*
 * Lays out one DrawResultsBall per entry of numbers, in list order with 4dp gaps, all in the same
 * ballColor; an empty list yields an empty row.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WinningNumberBalls(
    numbers: List<String>,
    ballColor: Color
) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (n in numbers) {
            DrawResultsBall(n, ballColor)
        }
    }
}
