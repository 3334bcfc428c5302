/*
 * Groups the expanded state of all four results tables, so the screen state carries them as one
 * value.
 */
package com.qualezo.results.view

data class ResultsTablesExpandedStates (
    val isBreakdownTableExpanded: TableExpandedState,
    val isExtraTableExpanded: TableExpandedState,
    val isSuperDrawTableExpanded: TableExpandedState,
    val isGoldBallBreakdownTableExpanded: TableExpandedState
)
