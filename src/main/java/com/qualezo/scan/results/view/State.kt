package com.qualezo.scan.results.view

import com.qualezo.scan.results.business.ActionMessage

/**
 * A single snapshot of the results screen; a null errorDialog means no dialog is shown.
 */
internal data class State(
    val isLoading: Boolean,
    val ticketStatus: TicketStatus?,
    val serviceMessage: ActionMessage?,
    val ticketInquiryHasBeenMade: Boolean,
    val title: String,
    val errorDialog: ErrorDialog?
)
