/*
 * Lists the prize winners of one results-table cell, one text line per winner, inside a
 * top-aligned, horizontally centred Column sized by the caller's modifier.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.qualezo.results.business.PrizeWinner

@Composable
internal fun WinnersCell(
    winners: List<PrizeWinner>,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each line is the prize count, then the province; for example, 2 prizes in "North" gives
        // "2 North". An empty list leaves the column empty.
        winners.forEach { winner ->
            Text(
                "${winner.numberOfPrizes} ${winner.province}",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2
            )
        }
    }
}
