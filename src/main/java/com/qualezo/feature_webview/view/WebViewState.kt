/*
 * Immutable screen state; the view model replaces it with whole copies on each change.
 */
package com.qualezo.feature_webview.view

data class WebViewState(
    val loading: Boolean,
    val title: String,
    val errorDialog: ErrorDialogState?
) {
    override fun toString(): String = "State(loading=$loading, title=$title, errorDialog=$errorDialog)"
}
