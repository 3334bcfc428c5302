package com.qualezo.design.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

/**
 * Draws a decorative shadow image, raised 10dp to tuck under the banner above it.
 */
@Composable
fun BannerShadow(modifier: Modifier = Modifier) {
    // The null content description keeps the shadow out of accessibility output.
    Image(
        painterResource(R.drawable.home_jackpot_carousel_shadow),
        null,
        modifier.offset(y = (-10).dp),
        contentScale = ContentScale.FillWidth
    )
}
