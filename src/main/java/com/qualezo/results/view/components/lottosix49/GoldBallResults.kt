/*
 * Draws one bordered 32dp results row: a 14dp ball image with the prize amount on the left, a
 * divider in the border colour, and the winning number on the right. Both text groups share the
 * same horizontal padding, colour and subtitle1 style, so the two halves match.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.design.theme.ColorMist
import com.qualezo.design.theme.ColorSlate

@Composable
fun GoldBallResults(
    ballImage: Int,
    prizeAmount: String,
    winningNumber: String
) {

    // The height is fixed at 32dp, so the border keeps that size and does not grow when the text
    // is larger.
    Row(
        Modifier
            .fillMaxWidth()
            .height(32.dp)
            .border(2.dp, ColorMist, MaterialTheme.shapes.small),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ballImage must be a drawable resource id; painterResource loads it and the image is
            // sized into a 14dp square.
            Image(
                painter = painterResource(ballImage),
                contentDescription = null,
                Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = prizeAmount,
                color = ColorSlate,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // The divider's size comes from fillMaxWidth(.44f), which is a fraction of the width the
        // Row offers it rather than a fixed dp value.
        Divider(
            color = ColorMist,
            modifier = Modifier
                .fillMaxWidth(.44f)
                .width(2.dp)
        )

        Row(
            Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the 12dp padding separates this text from the divider; nothing pins it to the
            // end of the row.
            Text(
                text = winningNumber,
                color = ColorSlate,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
