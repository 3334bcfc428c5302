/*
 * Lays out the result for a ticket that did not win as one centered column: logos, status title,
 * an optional remaining-draws note, the control number and an optional results link. Every value
 * comes from the TicketStatus.NotAWinner passed in. A tap on a link hands back the game's id and
 * draw date through onResultsButtonClicked.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.qualezo.datastore.ScanResultsData
import com.qualezo.scan.results.view.TicketStatus

@Composable
fun NotAWinner(
    status: TicketStatus.NotAWinner,
    onResultsButtonClicked: (ScanResultsData) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResultsLogo(
            mainLogo = status.productLogo,
            secondaryLogo = status.secondaryProductLogo,
        )
        ResultStatusTitle(text = status.statusDescription)
        Spacer(Modifier.height(40.dp))
        // The draws-remaining note goes between the 40 dp spacer and the control number, and only
        // when the flag is set.
        if (status.isDrawsRemaining) {
            DrawRemainingText()
        }
        ResultsTicketControlNumberText(text = status.ticketControlNumber)
        Spacer(Modifier.height(40.dp))
        // Even when this flag is true, ResultsButton can draw nothing if the game is unsupported
        // and is not Double Play.
        if (status.showResultsButton) {
            ResultsButton(
                isSupportedGame = status.isSupportedGame,
                gameName = status.productName,
                ScanResultsData(status.productId, status.drawDate),
                onResultsButtonClicked = onResultsButtonClicked,
            )
        }
    }
}
