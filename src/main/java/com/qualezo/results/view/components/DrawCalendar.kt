package com.qualezo.results.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.qualezo.results.view.ResultsState

/**
 * Shows a calendar item only when a draw date is selected. When selectedDrawDate is null the
 * column stays empty.
 */
@Composable
internal fun DrawCalendar(state: ResultsState, onCalendarClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        state.selectedDrawDate?.let {
            // The item counts as selected only when its date equals the last entry of drawDates.
            // An empty list never matches.
            ResultsCalendarItem(
                isSelected = it.date == state.drawDates.lastOrNull()?.date,
                drawDate = it.date,
                onCalendarClick = onCalendarClick, state.calendarConfig.value)
        }
    }
}
