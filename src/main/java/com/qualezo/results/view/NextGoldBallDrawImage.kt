/*
 * Draws the next gold ball draw image at 100dp with a 20dp gap after it, or nothing when the id is
 * null.
 */
package com.qualezo.results.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun NextGoldBallDrawImage(nextDrawImageName: Int?) {
    if (nextDrawImageName != null) {
        Image(
            painter = painterResource(nextDrawImageName),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
        // The spacer sits inside the null check, so an absent image leaves no gap.
        Spacer(modifier = Modifier.width(20.dp))
    }
}
