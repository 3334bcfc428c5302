/*
 * Lays out one draw result as a row, with the winning-number balls at the start and a labelled
 * bonus ball at the end. SpaceBetween pushes the two columns apart. An optional classic logo sits
 * above the winning balls, and the row's top padding grows when that logo is shown.
 */
package com.qualezo.results.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

@Composable
fun ResultNumbersRow(
    winningNumbers: List<String>,
    regularBallColor: Color,
    bonusNumber: String,
    bonusBallColor: Color,
    bonusBallLabel: Int,
    centreAlignLabel: Boolean,
    showClassicImage: Boolean,
) {
    // The top padding is 42 dp when the logo shows and 6 dp otherwise, keeping the balls at a
    // consistent distance from the content above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (showClassicImage) 42.dp else 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both columns sit on the bottom so the balls line up below the logo and the bonus label
        Column(modifier = Modifier.align(Alignment.Bottom)) {
            // The logo's 16 dp bottom padding separates it from the balls beneath.
            if (showClassicImage) {
                Image(
                    painter = painterResource(R.drawable.ic_six49_classic_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
            WinningNumberBalls(winningNumbers, regularBallColor)
        }

        Column(modifier = Modifier.align(Alignment.Bottom)) {
            // The bonus number, colour, label resource and alignment flag pass straight through to
            // BonusBall.
            BonusBall(bonusNumber, bonusBallColor, bonusBallLabel, centreAlignLabel)
        }
    }
}
