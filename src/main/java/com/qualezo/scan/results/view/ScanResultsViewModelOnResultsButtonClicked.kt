/*
 * Saves the results data to the data store before emitting Dismiss, so it is already stored when
 * Dismiss arrives.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import com.qualezo.datastore.ScanResultsData
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onResultsButtonClicked(scanResultsData: ScanResultsData) {
    viewModelScope.launch {
        dataStore.scanResultsData = scanResultsData
        mutableUiEvents.emit(ScanResultsEvent.Dismiss)
    }
}
