/*
 * Actions the results screen asks its host to perform: close, or open a given URL.
 */
package com.qualezo.results.view

sealed class ResultsUiAction {
    object Close : ResultsUiAction()
    data class OpenUrl(val url: String) : ResultsUiAction()
}
