/*
 * Draws the gold ball logo in a fixed 108 by 16 dp box; ContentScale.Fit scales the drawable to
 * fit inside it while keeping its aspect ratio, and the null contentDescription marks it as
 * decorative for accessibility services.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

@Composable
fun GoldBallLogoImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_six49_goldball_logo),
        contentDescription = null,
        modifier = Modifier
            .width(108.dp)
            .height(16.dp),
        contentScale = ContentScale.Fit
    )
}
