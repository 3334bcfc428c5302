/*
 * Holds the scan results screen's UI state, where ticketStatus, serviceMessage and errorDialog are
 * nullable and may each be absent.
 */
package com.qualezo.scan.results.view

import com.qualezo.scan.results.business.MasActionMessage

data class State(
    val isLoading: Boolean,
    val ticketStatus: TicketStatus?,
    val serviceMessage: MasActionMessage?,
    val ticketInquiryHasBeenMade: Boolean,
    val title: String,
    val errorDialog: ErrorDialog?
)
