/*
 * Draws a lottery banner made of a logo image, the next draw day above the jackpot amount, an
 * optional extra-prize row, and a shadow pinned to the bottom-left of an outer box. LottoMaxBanner
 * stacks the first three in a Column. It passes hasMaxMillions and maxMillions unchanged to
 * MaxMillions, which uses ConstraintLayout to place the amount and, only when the flag is true, an
 * icon and two small labels beside it.
 */
package com.qualezo.design.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.qualezo.design.theme.ThemeColors
import com.qualezo.lotto.R

@Composable
fun LottoMaxBanner(
    modifier: Modifier = Modifier,
    nextDrawDay: String,
    nextDrawJackpot: String,
    hasMaxMillions: Boolean,
    maxMillions: String
) {
    // The caller's modifier goes to the inner Column, not to this Box, so size or padding passed
    // in shapes the content while the shadow still anchors to this wrapping Box.
    Box(
        modifier = Modifier
            .wrapContentSize()
    ) {
        Column(
            modifier = modifier.align(Alignment.CenterStart)
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_lmax_banner
                ),
                contentDescription = null
            )
            // Both texts share one Box: the day is pinned top-center, while the jackpot is
            // start-aligned, centered vertically and pushed down by its own extra 8dp top padding.
            Box(modifier = Modifier.padding(top = 8.dp)) {
                Text(
                    text = nextDrawDay,
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.onPrimary
                )
                NextDrawJackpotText(
                    modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterStart),
                    nextDrawJackpot = nextDrawJackpot,
                    color = ThemeColors.ColorOrange
                )
            }
            MaxMillions(
                hasMaxMillions,
                maxMillions
            )
        }
        // Declared after the Column, so it draws on top of the content, anchored to the Box's
        // bottom-left corner.
        BannerShadow(modifier = Modifier.align(Alignment.BottomStart))
    }
}

@Composable
fun MaxMillions(hasMaxMillions: Boolean, maxMillionsJackpot: String) {
    // Using constraintLayout to precisely layout and align TM ans MM within two text views
    ConstraintLayout {
        // All four refs are created on every call, but the icon and the two label refs are
        // attached to composables only when hasMaxMillions is true.
        val (maxMillionIcon, maxMillionText, mmRef, ESTText) = createRefs()
        if (hasMaxMillions) {
            Image(
                painter = painterResource(id = R.drawable.ic_lmax_maxmillion_plus),
                contentDescription = null,
                modifier = Modifier.constrainAs(maxMillionIcon) {
                    centerVerticallyTo(parent)
                }.width(20.dp).height(20.dp)
            )
        }
        Text(
            maxMillionsJackpot, modifier =
                Modifier.constrainAs(maxMillionText) {
                    // With the icon shown, the amount sits 5dp right of the 20dp icon and shares
                    // its top edge.
                    top.linkTo(maxMillionIcon.top, margin = 0.dp)
                    start.linkTo(maxMillionIcon.end, margin = 5.dp)
                }.padding(0.dp),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 14.sp,
            style = MaterialTheme.typography.subtitle2
        )
        if (hasMaxMillions) {
            // A negative bottom margin of 3dp lets this 6sp label overlap the top of the EST label
            // at the same start edge, stacking the two tightly; ConstraintLayout resolves ESTText
            // even though it is constrained further down.
            Text(
                text = stringResource(id = R.string.home_carousel_tm),
                modifier = Modifier.constrainAs(mmRef) {
                    start.linkTo(ESTText.start)
                    bottom.linkTo(ESTText.top, margin = (-3).dp)
                },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2, fontSize = 6.sp
            )
            Text(
                text = stringResource(id = R.string.home_carousel_est),
                modifier = Modifier.constrainAs(ESTText) {
                    // Baseline linking keeps the 10sp EST text on the same text line as the 14sp
                    // amount despite the size difference.
                    baseline.linkTo(maxMillionText.baseline, margin = 0.dp)
                    start.linkTo(maxMillionText.end, margin = 5.dp)
                },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2, fontSize = 10.sp
            )
        }
    }
}
