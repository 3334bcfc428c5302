/*
 * Shows the localized next gold ball jackpot label in the theme's subtitle1 style, with its font
 * size set to 12sp.
 */
package com.qualezo.results.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.qualezo.lotto.R

@Composable
fun NextGoldBallJackpotText() {
    Text(
        text = stringResource(id = R.string.results_six_49_next_gold_ball_jackpot),
        style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp)
    )
}
