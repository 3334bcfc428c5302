/*
 * Renders the centred gold ball draw panel: a caption built from a formatted string resource, then
 * an optional draw image between fixed spacers. The drawable id that is passed in also picks the
 * image's sideways offset, so one value sets both the artwork and its alignment. When that id is
 * null, only the caption and spacers show.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualezo.lotto.R

/**
 * ballsInCurrentDraw is only passed into the caption's format arguments and is never parsed;
 * currentDrawImage must be a drawable resource id or null.
 */
@Composable
fun GoldBallNumbersDrawnGrid(
    ballsInCurrentDraw: String,
    currentDrawImage: Int?,
    modifier: Modifier
) {
    // The caller's modifier comes before background and fillMaxSize, so any padding it carries
    // sits outside the surface colour.
    Column(
        modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(11.dp))

        Text(
            text = stringResource(R.string.results_six_49_current_gold_ball_drawn, ballsInCurrentDraw),
            style = MaterialTheme.typography.body1.copy(fontSize = 12.sp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        //region Draw section

        currentDrawImage?.let { drawImage ->
            // Images for these draws are shifted sideways so the ball lines up with the grid
            val modif = when (drawImage) {
                // Start padding widens the measured image by 16dp and the Column centres that
                // wider box, so in a left-to-right layout the picture lands 8dp right of centre.
                R.drawable.ic_six49_current_goldball_draw_5_gold_ball, R.drawable.ic_six49_current_goldball_draw_10_gold_ball,
                R.drawable.ic_six49_current_goldball_draw_15_gold_ball, R.drawable.ic_six49_current_goldball_draw_20_gold_ball,
                R.drawable.ic_six49_current_goldball_draw_25_gold_ball, R.drawable.ic_six49_current_goldball_draw_30_gold_ball,
                R.drawable.ic_six49_current_goldball_draw_5_white_ball, R.drawable.ic_six49_current_goldball_draw_10_white_ball,
                R.drawable.ic_six49_current_goldball_draw_15_white_ball, R.drawable.ic_six49_current_goldball_draw_20_white_ball,
                R.drawable.ic_six49_current_goldball_draw_25_white_ball, R.drawable.ic_six49_current_goldball_draw_30_white_ball->
                    Modifier.padding(start = 16.dp)
                // End padding mirrors the case above and places the picture 8dp left of centre;
                // ids in neither list fall to else and stay exactly centred.
                R.drawable.ic_six49_current_goldball_draw_6_gold_ball, R.drawable.ic_six49_current_goldball_draw_11_gold_ball,
                R.drawable.ic_six49_current_goldball_draw_16_gold_ball, R.drawable.ic_six49_current_goldball_draw_21_gold_ball,
                R.drawable.ic_six49_current_goldball_draw_26_gold_ball, R.drawable.ic_six49_current_goldball_draw_6_white_ball,
                R.drawable.ic_six49_current_goldball_draw_11_white_ball, R.drawable.ic_six49_current_goldball_draw_16_white_ball,
                R.drawable.ic_six49_current_goldball_draw_21_white_ball, R.drawable.ic_six49_current_goldball_draw_26_white_ball->
                    Modifier.padding(end = 16.dp)
               else -> Modifier
            }

            // With contentDescription null, accessibility services treat the image as decorative
            // and announce only the caption text.
            Image(
                painter = painterResource(drawImage),
                contentDescription = null,
                modifier = modif
            )
        }

        //endregion
        Spacer(modifier = Modifier.height(16.dp))

    } //Column
}
