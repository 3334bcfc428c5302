/*
 * Runs the ticket enquiry on the first start; once an enquiry has returned, whatever its result,
 * later starts emit Refresh instead.
 */
package com.qualezo.scan.results.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanResultsViewModel.onStart() {
    viewModelScope.launch {
        if (mutableUiState.value.ticketInquiryHasBeenMade) {
            mutableUiEvents.emit(ScanResultsEvent.Refresh)
        } else {
            makeTicketInquiryAPICall()
        }
    }
}
