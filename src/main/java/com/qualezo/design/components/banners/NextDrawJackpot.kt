/*
 * Shows a jackpot amount in large type, followed by a smaller localized suffix unless the amount
 * is exactly the "TBA" placeholder, all within one horizontal row.
 */
package com.qualezo.design.components.banners

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.qualezo.lotto.R

@Composable
fun NextDrawJackpotText(modifier: Modifier, nextDrawJackpot: String,
                        color: Color, ) {
    return Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The match is exact and case-sensitive, so "tba" or " TBA" would still get the suffix.
        val dashBoardDrawJackpotString = "TBA"
        // The "est." suffix is only shown for a real jackpot amount
        val isTbaText: Boolean = nextDrawJackpot == dashBoardDrawJackpotString
        // Both texts use alignByBaseline, so the large amount and the smaller suffix sit on a
        // shared text baseline instead of being vertically centred.
        Text(
            text = nextDrawJackpot,
            modifier = Modifier.alignByBaseline(),
            color = color,
            style = MaterialTheme.typography.h2
        )
        if (!isTbaText) {
            Text(
                text = stringResource(id = R.string.home_carousel_est),
                modifier = Modifier.alignByBaseline().padding(start = 5.dp),
                color = color,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
