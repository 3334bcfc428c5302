/*
 * Launches a view model scope coroutine that emits NavigateToResults to event collectors.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onAppBackgrounded() {
    viewModelScope.launch {
        mutableUiEvents.emit(ScanResultsEvent.NavigateToResults)
    }
}
