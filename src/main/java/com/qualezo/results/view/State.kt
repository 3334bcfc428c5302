/*
 * Snapshot of the results screen: loading flags, the available and selected draw dates, the
 * fetched result, table, dialog and carousel states, and gold ball data. Every field is a val, so
 * any change means building a new instance, for example with copy, and null marks a missing value.
 */
package com.qualezo.results.view

import com.qualezo.results.business.GameDrawDate
import com.qualezo.results.business.DrawResult
import com.qualezo.results.business.MasActionMessage

data class State(
    val datesRetrieved: Boolean,
    val selectedDrawDate: GameDrawDate?,
    val isLoading: Boolean,
    val drawDates: List<GameDrawDate>,
    val drawResult: DrawResult?,
    val draws: Draws,
    val tablesExpandedState: ResultsTablesExpandedStates,
    val drawDateDialogState: DrawDateDialogState,
    val carouselState: CarouselState,
    val resultsPageProperties: GameInfo,
    val goldBallDrawUiState: GoldBallDrawUiState?,
    val errorDialog: ResultsErrorDialogState?,
    val serviceMessage: MasActionMessage?,
    val showGoldBallResults: Boolean
)
