/*
 * Draws the result screen for a winning ticket as one full-size vertical column. Winner stacks
 * logos, a status title, a prize header, the prizes, optional draws-remaining text, the ticket
 * control number, a retain-ticket disclaimer and a results button, with fixed spacers between
 * them. ScanResultPrizes puts MainPrizeText above one SubPrizeText per sub prize. Everything comes
 * from the TicketStatus.Winner passed in and no state is kept, so each recomposition rebuilds the
 * layout from it.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.qualezo.datastore.ScanResultsData
import com.qualezo.lotto.R
import com.qualezo.scan.results.view.MainPrize
import com.qualezo.scan.results.view.TicketStatus

@Composable
fun MainPrizeText(mainPrize: MainPrize) {
    // Half of prizeFontSize, so with these values the currency sign renders at 25sp beside a 50sp
    // prize.
    val currencyFontSize = 25.sp
    val prizeFontSize = 50.sp
    Text(
        text = buildAnnotatedString {
            // The currency sign is drawn smaller and raised before the prize value
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = currencyFontSize,
                    baselineShift = BaselineShift(0.5f)
                )
            ) {
                // When isCash is false the styled span stays empty and only the value shows, e.g.
                // MainPrize("1,000,000", false) renders just 1,000,000.
                if (mainPrize.isCash) {
                    append(stringResource(id = R.string.dollar_sign))
                }
            }
            // Appended outside the span, so the value takes the Text's own 50sp size and onPrimary
            // color; the explicit fontSize overrides the size from the h2 style.
            append(mainPrize.prizeValue)
        },
        color = MaterialTheme.colors.onPrimary,
        fontSize = prizeFontSize,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}

@Composable
fun ScanResultPrizes(status: TicketStatus.Winner) {
    Column {
        MainPrizeText(status.mainPrize)
        // Sub prizes follow in list order below the main prize; an empty list leaves only the main
        // prize.
        status.subPrizes.forEach {
            SubPrizeText(subPrizeText = it)
        }
    }
}

@Composable
fun SubPrizeText(subPrizeText: String) {
    val subPrizeFontSize = 32.sp
    Text(
        text = subPrizeText,
        color = MaterialTheme.colors.onPrimary,
        fontSize = subPrizeFontSize,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}

@Composable
fun Winner(
    status: TicketStatus.Winner,
    onResultsButtonClicked: (ScanResultsData) -> Unit
) {
    val spacerHeightSmallWhole = 11.dp
    val spacerHeightSmallHalf = 4.dp
    val spacerHeightLarge = 40.dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        ResultsLogo(status.productLogo, status.secondaryProductLogo)
        ResultStatusTitle(status.statusDescription, 1)
        Spacer(modifier = Modifier.height(spacerHeightSmallWhole))
        Text(
            text = stringResource(id = R.string.scan_results_prize_header),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(spacerHeightSmallHalf))
        ScanResultPrizes(status)
        Spacer(modifier = Modifier.height(spacerHeightLarge))
        // Shown only when the status reports remaining draws; otherwise the control number sits
        // directly below the large spacer.
        if (status.isDrawsRemaining) {
            DrawRemainingText()
        }
        ResultsTicketControlNumberText(text = status.ticketControlNumber)
        // No color is given, so this text takes its color from subtitle2 or the surrounding
        // content color, not onPrimary like the prize texts.
        Text(
            text = stringResource(id = R.string.scan_results_retain_ticket_disclaimer),
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.height(spacerHeightLarge))
        // ScanResultsData is rebuilt from productId and drawDate on each composition and handed
        // with the callback to ResultsButton.
        ResultsButton(
            status.isSupportedGame,
            status.productName,
            ScanResultsData(status.productId, status.drawDate),
            onResultsButtonClicked
        )
    }
}

@Preview
@Composable
private fun PreviewWinner() {
    // Preview with a cash main prize and two sub prizes; the empty lambda makes the results button
    // do nothing.
    Winner(
        TicketStatus.Winner(
            "1234",
            MainPrize(
                "1,000,000",
                true
            ),
            listOf(
                "Sub Prize 1",
                "Sub Prize 2"
            ),
            "This is a status description",
            12,
            "Lotto Max",
            true,
            R.drawable.ic_lmax_banner,
            null,
            false,
            null
        ),
        {}
    )
}
