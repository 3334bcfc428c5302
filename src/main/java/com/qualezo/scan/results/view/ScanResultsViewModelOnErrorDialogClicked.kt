/*
 * Sets errorDialog to null in the UI state; every other field keeps its current value.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onErrorDialogClicked() {
    viewModelScope.launch {
        mutableUiState.value = mutableUiState.value.copy(errorDialog = null)
    }
}
