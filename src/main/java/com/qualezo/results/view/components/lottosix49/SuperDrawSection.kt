/*
 * Wraps one collapsible result table in a column that animates its height as the table expands or
 * collapses. Its expanded flag, rows and title colour come from the results screen state.
 */
package com.qualezo.results.view.components.lottosix49

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R
import com.qualezo.results.view.State
import com.qualezo.results.view.components.resulttable.ResultTable

/**
 * The 6/49 Super Draw table: the guaranteed prize winners (prize division 21) of a Gold Ball draw,
 * collapsible like the other tables.
 */
@Composable
fun SuperDrawSection(
    uiState: State,
    onToggleTable: () -> Unit,
) {
    // A damping ratio of 1 makes the spring settle without overshoot, and a stiffness of 1500
    // makes the resize quick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 21.dp)
            .animateContentSize(spring(dampingRatio = 1f, stiffness = 1500f))
    ) {
        // Only the guaranteed draws fill this table; the three other lists are passed empty, and
        // the toggle callback is passed through unchanged.
        ResultTable(
            stringResource(R.string.results_six_49_super_draw),
            uiState.tablesExpandedState.isSuperDrawTableExpanded,
            uiState.draws.guaranteedDraws,
            emptyList(),
            emptyList(),
            emptyList(),
            onToggleTable,
            uiState.resultsPageProperties.titleColor,
        )
    }
}
