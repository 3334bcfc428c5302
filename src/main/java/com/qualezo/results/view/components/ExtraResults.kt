/*
 * Shows the extra game's logo, then a 16 dp gap, then the extra numbers as balls when there are
 * any.
 */
package com.qualezo.results.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.design.theme.ThemeColors

/**
 * There is no wrapping layout here, so the caller's Column or Row decides how the logo, spacer and
 * balls are arranged.
 */
@Composable
fun ExtraResults(
    extraNumbers: List<String>?,
    ballColor: Color = ThemeColors.ColorIvory,
    @DrawableRes extraLogo: Int,
) {
    // FillBounds stretches the logo to exactly 58 by 25 dp, whatever the drawable's own aspect
    // ratio.
    Image(
        painter = painterResource(extraLogo),
        contentDescription = null,
        modifier = Modifier.size(58.dp, 25.dp),
        contentScale = ContentScale.FillBounds,
    )

    Spacer(Modifier.height(16.dp))

    // With null numbers, only the logo and spacer appear.
    if (extraNumbers != null) {
        WinningNumberBalls(extraNumbers, ballColor)
    }
}
