/*
 * Renders the tappable results links for a scanned game. ResultsButton picks the case: Double Play
 * gets two links from DoublePlayResultsButtonLink, a supported game gets one ResultsButtonLink,
 * and any other game gets nothing. Each link passes its own ScanResultsData to the shared
 * onResultsButtonClicked callback.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.qualezo.datastore.ScanResultsData
import com.qualezo.games.business.GameNumberSets
import com.qualezo.lotto.R

/**
 * Splits one Double Play result into two links. Both keep the scanned draw date, but each uses the
 * first number of its game's set in GameNumberSets, so the incoming gameNumber is dropped.
 */
@Composable
fun DoublePlayResultsButtonLink(
    scanResultsData: ScanResultsData,
    onResultsButtonClicked: (ScanResultsData) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResultsButtonLink(
            gameName = "Lotto 6/49",
            resultsData =
                ScanResultsData(
                    gameNumber = GameNumberSets.six49Numbers.first(),
                    drawDate = scanResultsData.drawDate,
                ),
            onResultsButtonClicked = onResultsButtonClicked,
        )
        Spacer(Modifier.height(32.dp))
        ResultsButtonLink(
            gameName = "BC/49",
            resultsData =
                ScanResultsData(
                    gameNumber = GameNumberSets.bc49Numbers.first(),
                    drawDate = scanResultsData.drawDate,
                ),
            onResultsButtonClicked = onResultsButtonClicked,
        )
    }
}

@Composable
fun ResultsButton(
    isSupportedGame: Boolean,
    gameName: String,
    resultsData: ScanResultsData,
    onResultsButtonClicked: (ScanResultsData) -> Unit,
) {
    when {
        // This check comes first, so the Double Play links show even when isSupportedGame is
        // false. The match is on the exact display name.
        gameName == "Double Play" -> {
            DoublePlayResultsButtonLink(scanResultsData = resultsData, onResultsButtonClicked = onResultsButtonClicked)
        }
        isSupportedGame -> {
            ResultsButtonLink(
                gameName = gameName,
                resultsData = resultsData,
                onResultsButtonClicked = onResultsButtonClicked,
            )
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * A plain Text made clickable. Its label is the scan_results_result_link string formatted with
 * gameName, for example "Lotto 6/49" for the first Double Play link.
 */
@Composable
fun ResultsButtonLink(
    gameName: String,
    resultsData: ScanResultsData,
    onResultsButtonClicked: (ScanResultsData) -> Unit,
) {
    Text(
        modifier =
            Modifier
                .clickable {
                    onResultsButtonClicked(resultsData)
                },
        text = stringResource(R.string.scan_results_result_link, gameName),
        fontSize = 16.sp,
        color = MaterialTheme.colors.background,
        style = MaterialTheme.typography.h3,
    )
}
