/*
 * Holds what the hybrid page renders: a loading flag, title, loaded game summary and optional
 * error dialog.
 */
package com.qualezo.hybridpages.view

import com.qualezo.games.business.DrawSummary

//region State
data class HybridPageState(
    val loading: Boolean,
    val title: String,
    val game: DrawSummary?,
    val errorDialog: HybridErrorDialogState?
) {
    override fun toString(): String =
        "State(loading=$loading, title=$title, game=$game, errorDialog=$errorDialog)"
}
//endregion
