package com.qualezo.results.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.qualezo.results.view.State

/**
 * Shows a calendar item only when a draw date is selected. When selectedDrawDate is null the
 * column stays empty.
 */
@Composable
internal fun DrawCalendar(state: State, onCalendarClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        state.selectedDrawDate?.let {
            // The item counts as the latest draw only when it is the first entry of drawDates,
            // the newest one. An empty list never matches.
            ResultsCalendar(
                isLatestDraw = it == state.drawDates.firstOrNull(),
                drawDate = it.formattedDate,
                onClick = onCalendarClick, state.resultsPageProperties.titleColor)
        }
    }
}
