/*
 * Draws a tappable row with a tinted calendar icon beside a column holding an optional latest-draw
 * label above the underlined draw date. The caller supplies the date text, the icon tint and the
 * click handler, and the whole row, not just the date, forwards taps to onClick.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualezo.design.theme.ThemeColors
import com.qualezo.lotto.R

@Composable
fun ResultsCalendar(
    isLatestDraw: Boolean,
    drawDate: String,
    onClick: () -> Unit,
    iconColor: Color
) {
    // Clickable comes after the padding modifier, so the tappable area is the full width minus the
    // 30dp end inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 30.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription null, accessibility services skip the icon and rely on the texts
        // beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_results_calendar),
            contentDescription = null,
            tint = iconColor,
        )
        Column(
            modifier = Modifier.padding(start = 12.dp)
        ) {
            // Only the latest draw shows a label above its date
            val latestText = if (isLatestDraw) stringResource(R.string.results_latest_draw) else ""
            // This Text is composed even when latestText is empty, so the date always stays the
            // second child of the column.
            Text(
                modifier = Modifier.padding(bottom = 1.dp),
                text = latestText,
                color = ThemeColors.ColorRose,
                style = MaterialTheme.typography.subtitle2
            )

            Text(
                text = drawDate,
                color = MaterialTheme.colors.secondaryVariant,
                style = MaterialTheme.typography.button.copy(textDecoration = TextDecoration.Underline)
            )
        }
    }
}
