/*
 * Draws a lottery banner as a vertical stack of images and texts, with Six49Banner composing three
 * helpers: an optional guaranteed jackpot line, a row for the classic jackpot, and an image shown
 * only for a super draw. Negative vertical offsets pull the lower rows up. Offsets move drawing
 * but not measured size, so the Column still keeps the unshifted space. The isSuperDraw flag
 * chooses between the super draw image and a BannerShadow layered at the Box's bottom start.
 */
package com.qualezo.design.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualezo.design.theme.ColorGreenAlt
import com.qualezo.lotto.R

/**
 * Row aligns children to the top by default, so the two images and the text line up only through
 * their top padding: 4.dp for the images and 3.dp, with a 14.sp line height, for the text.
 */
@Composable
internal fun ClassicJackpotText(
    modifier: Modifier,
    classicJackpot: String
) {
    Row(modifier) {
        Image(
            painterResource(R.drawable.ic_six49_classic_plus),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .size(12.dp)
        )
        Image(
            painterResource(R.drawable.ic_six49_classic_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                .height(12.dp)
                .width(52.dp)
        )
        // Kotlin's uppercase() ignores the device locale, so the same input always gives the same
        // letters.
        Text(
            text = classicJackpot.uppercase(),
            modifier = Modifier.padding(top = 3.dp),
            style = MaterialTheme.typography.subtitle1,
            lineHeight = 14.sp,
            color = ColorGreenAlt
        )
    }
}

@Composable
internal fun GuaranteedJackpotText(
    modifier: Modifier,
    showGuaranteedJackpot: Boolean,
    guaranteedJackpot: String
) {
    // When the flag is false nothing is emitted, so the Column leaves no gap and the classic row
    // moves up by this text's height. The classic row's own -17.dp offset still applies.
    if (showGuaranteedJackpot) {
        Text(
            text = guaranteedJackpot.uppercase(),
            modifier = modifier,
            style = MaterialTheme.typography.subtitle2,
            color = MaterialTheme.colors.primary
        )
    }
}

@Composable
fun SuperDrawText(
    modifier: Modifier
) {
    // With a null contentDescription, accessibility services treat this image as decorative.
    Image(
        painterResource(R.drawable.ic_six49_super_draw),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
internal fun Six49Banner(
    modifier: Modifier = Modifier,
    nextDrawDay: String,
    nextDrawJackpot: String,
    showGuaranteedJackpot: Boolean,
    guaranteedJackpot: String,
    classicJackpot: String,
    isSuperDraw: Boolean
) {
    // The caller's modifier goes on the inner Column, not this Box, so size or padding passed in
    // shapes the stack while the Box only wraps it.
    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        Column(
            modifier = modifier.align(Alignment.CenterStart)
        ) {
            Image(
                painterResource(R.drawable.ic_six49_banner),
                contentDescription = null
            )
            Text(
                text = nextDrawDay,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.primary
            )
            Image(
                painterResource(R.drawable.ic_six49_goldball_logo),
                contentDescription = null,
                modifier = Modifier.padding(top = 3.dp)
            )
            // Each offset is relative to its child's own slot, not cumulative. Here -10.dp, then
            // -15, -17 and -15 below, each shift one row independently.
            Text(
                text = nextDrawJackpot,
                modifier = Modifier.offset(y = (-10).dp),
                style = MaterialTheme.typography.h2,
                color = ColorGreenAlt
            )
            GuaranteedJackpotText(
                modifier = Modifier.offset(y = (-15).dp),
                showGuaranteedJackpot = showGuaranteedJackpot,
                guaranteedJackpot = guaranteedJackpot,
            )
            ClassicJackpotText(
                modifier = Modifier.offset(y = (-17).dp),
                classicJackpot = classicJackpot
            )

            if (isSuperDraw) {
                SuperDrawText(
                    modifier = Modifier.offset(y = (-15).dp)
                )
            }

        }

        // Inside the Box, the shadow overlays the Column's bottom-start corner instead of adding
        // to the stack's height.
        if (!isSuperDraw) {
            BannerShadow(
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
    }
}
