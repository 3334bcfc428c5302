/*
 * Draws the Gold Ball part of a lottery results screen with Compose. GoldBallResultsHeader lays a
 * stretched background image behind a centred title and a row. That row splits into the drawn
 * ball's picture and label on one side and the current prize on the other, with a thin divider
 * between them. GoldBallResultsHeader's prize and NextGoldBallJackpot each use a Boolean to choose
 * between two prize layouts: a dollar sign, amount and "million" label, or the prize string on its
 * own. Nothing is remembered, so every part is rebuilt from the parameters on each recomposition.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.qualezo.lotto.R
import com.qualezo.results.view.NextGoldBallDrawImage
import com.qualezo.results.view.NextGoldBallJackpotText

/**
 * The caller's modifier is applied to the Box and the background Image, and is passed on through
 * GoldBallResultsRow to the row and its children. Whatever it carries therefore takes effect at
 * each of those levels.
 */
@Composable
fun GoldBallResultsHeader(
    @DrawableRes ballDrawnImage: Int,
    @StringRes ballDrawnText: Int,
    currentPrizeValue: String,
    currentPrizeValueIsMissing: Boolean,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // A Box stacks its children in order, so this image is drawn first and the Column lies on
        // top of it. FillBounds stretches the image to the full width and 130dp without keeping
        // its aspect ratio.
        Image(
            painter = painterResource(R.drawable.background_gold_ball_results_header),
            contentDescription = null,
            modifier = modifier.fillMaxWidth().height(130.dp),
            contentScale = ContentScale.FillBounds,
        )

        // With a bare Modifier this Column is only as wide as its content. CenterHorizontally
        // centres the title and the row within that width.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(11.dp))

            Text(
                text = stringResource(R.string.results_six_49_gold_ball_result_header),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1,
            )

            Spacer(modifier = Modifier.height(8.dp))

            GoldBallResultsRow(
                ballDrawnImage = ballDrawnImage,
                ballDrawnText = ballDrawnText,
                currentPrizeValue = currentPrizeValue,
                currentPrizeValueIsMissing = currentPrizeValueIsMissing,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun GoldBallResultsRow(
    @DrawableRes ballDrawnImage: Int,
    @StringRes ballDrawnText: Int,
    currentPrizeValue: String,
    currentPrizeValueIsMissing: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The modifier built here uses weight, which only works inside a RowScope, so the Row has
        // to build it before passing it down.
        GoldBallResult(
            ballDrawnImage = ballDrawnImage,
            ballDrawnText = ballDrawnText,
            modifier = modifier.weight(1f, true).padding(start = 52.dp),
        )

        GoldBallResultDivider(modifier = modifier)

        GoldBallResultPrize(
            currentPrizeValue = currentPrizeValue,
            currentPrizeValueMissing = currentPrizeValueIsMissing,
            modifier = modifier.weight(1f, true).padding(end = 60.dp),
        )
    }
}

@Composable
private fun GoldBallResult(
    @DrawableRes ballDrawnImage: Int,
    @StringRes ballDrawnText: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        Image(
            painter = painterResource(ballDrawnImage),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        Spacer(modifier = Modifier.height(3.dp))

        Text(
            text = stringResource(id = ballDrawnText),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp),
        )
    }
}

@Composable
private fun GoldBallResultDivider(
    modifier: Modifier,
) {
    Divider(
        modifier = modifier.height(61.dp).width(1.dp),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
    )
}

@Composable
private fun GoldBallResultPrize(
    currentPrizeValue: String,
    currentPrizeValueMissing: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the flag is true, the prize string is shown alone with no currency or unit.
        // Otherwise a value such as "5" is drawn as a dollar sign and a large 5, with the
        // "million" label beneath.
        when (currentPrizeValueMissing) {
            true -> {
                TbaPrizeValueText(currentPrizeValue)
            }

            else -> {
                PrizeValueText(currentPrizeValue)
            }
        }
    }
}

/**
 * The next draw's card: its ball picture beside the next Gold Ball jackpot and the number of balls
 * that draw will hold.
 */
@Composable
fun NextGoldBallJackpot(
    @DrawableRes ballImage: Int?,
    nextPrizeValue: String,
    isNextPrizeMissing: Boolean,
    listOfDrawnNumbers: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NextGoldBallDrawImage(ballImage)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            NextGoldBallJackpotText()
            // This makes the same choice as GoldBallResultPrize. Here the ball picture's Row holds
            // both layouts, inside this Column.
            if (isNextPrizeMissing) TbaPrizeValueText(nextPrizeValue) else PrizeValueText(nextPrizeValue)
            // The drawn-numbers string is passed as a format argument into the string resource.
            Text(
                text = stringResource(R.string.results_six_49_current_gold_ball_drawn, listOfDrawnNumbers),
                style = MaterialTheme.typography.body1.copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * Emits a Row and a Text as siblings with no wrapper, so the caller's layout decides how they sit.
 * Both callers put this inside a Column, which stacks the label under the amount row.
 */
@Composable
private fun PrizeValueText(prizeValue: String) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier,
    ) {
        Text(
            text = stringResource(R.string.dollar_sign),
            modifier = Modifier.offset(y = 9.dp),
            color = MaterialTheme.colors.onBackground,
        )

        Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = prizeValue,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h1,
        )
    }

    // Label placed beneath the amount row, nudged upward
    Text(
        text = stringResource(R.string.million),
        modifier = Modifier.offset(y = (-12).dp).padding(start = 10.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.button,
    )
}

@Composable
private fun TbaPrizeValueText(prizeValue: String) {
    // Uses the same h1 style as the amount in PrizeValueText, but adds a 12dp start padding and no
    // dollar sign or "million" label.
    Text(
        text = prizeValue,
        modifier = Modifier.padding(start = 12.dp),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1,
    )
}
