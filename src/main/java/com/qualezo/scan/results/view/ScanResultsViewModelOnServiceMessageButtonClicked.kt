/*
 * Acts on a service message button by its type: EXIT emits CloseApp, OK clears serviceMessage from
 * the state, LINK emits OpenUrl, and any other type does nothing.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onServiceMessageButtonClicked(button: MessageOption) {
    viewModelScope.launch {
        when (button.type) {
            MasOptionType.EXIT -> mutableUiEvents.emit(ScanResultsEvent.CloseApp)
            MasOptionType.OK -> mutableUiState.value = mutableUiState.value.copy(serviceMessage = null)

            MasOptionType.LINK -> {
                // A null url becomes an empty string.
                mutableUiEvents.emit(ScanResultsEvent.OpenUrl(button.url.orEmpty()))
            }

            else -> Unit
        }
    }
}
