/*
 * Sends each one-off results action to a host callback: Close calls closeApp, OpenUrl passes its
 * url to openUrl, and null or any other value is ignored.
 */
package com.qualezo.results.view

import kotlinx.coroutines.flow.FlowCollector

internal class ResultsFlowCollector(
    private val closeApp: () -> Unit,
    private val openUrl: (String) -> Unit
) : FlowCollector<ResultsUiAction?> {
    override suspend fun emit(value: ResultsUiAction?) {
        when (value) {
            ResultsUiAction.Close -> closeApp()
            is ResultsUiAction.OpenUrl -> openUrl(value.url)
            else -> Unit
        }
    }
}
