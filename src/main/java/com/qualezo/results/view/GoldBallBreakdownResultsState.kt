/*
 * Display values for the gold ball results panel: the drawn ball's image and text, plus prize,
 * missing-prize flag, ball count and optional image for the current and next draws.
 */
package com.qualezo.results.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GoldBallBreakdownResultsState(
    @DrawableRes val ballDrawnImage: Int,
    @StringRes val ballDrawnText: Int,
    val currentPrizeValue: String,
    val isCurrentPrizeMissing: Boolean,
    val ballsInCurrentDraw: String,
    @DrawableRes val currentDrawImage: Int?,
    val shouldShowNextGoldBallJackpot: Boolean,
    @DrawableRes val nextDrawImage: Int?,
    val nextPrizeValue: String,
    val isNextPrizeMissing: Boolean,
    val ballsInNextDraw: String,
)
