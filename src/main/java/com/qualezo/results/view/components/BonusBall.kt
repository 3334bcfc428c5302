/*
 * Shows a bonus-ball result: a rose-coloured label stacked above a filled ball drawn by
 * DrawResultsBall, both centred horizontally in a Column.
 */
package com.qualezo.results.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualezo.design.theme.ColorRose

@Composable
internal fun BonusBall(
    bonusNumber: String,
    bonusBallColor: Color,
    @StringRes bonusBallLabel: Int,
    centreAlignLabel: Boolean
) {
    // An empty bonusNumber renders nothing at all, not even the label, so passing an empty string
    // hides the whole component.
    if (bonusNumber.isNotEmpty()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(bonusBallLabel),
                modifier = if (centreAlignLabel) {
                    Modifier
                        .padding(bottom = 4.dp)
                } else {
                    // When centreAlignLabel is false, the label is drawn 5dp to the left of its
                    // centred slot; offset moves only where it is drawn, not the space the Column
                    // reserves for it.
                    Modifier
                        .padding(bottom = 4.dp)
                        .offset(x = (-5).dp)
                },
                color = ColorRose,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1
            )
            // Overrides DrawResultsBall's outlined defaults to get a solid ball with text in the
            // theme's onSurface colour.
            DrawResultsBall(
                text = bonusNumber,
                ballColor = bonusBallColor,
                textColor = MaterialTheme.colors.onSurface,
                isOutlined = false
            )
        }
    }
}
