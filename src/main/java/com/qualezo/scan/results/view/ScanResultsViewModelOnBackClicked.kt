/*
 * Emits Back from a view model scope coroutine because emit can suspend.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onBackClicked() {
    viewModelScope.launch {
        mutableUiEvents.emit(ScanResultsEvent.Back)
    }
}
