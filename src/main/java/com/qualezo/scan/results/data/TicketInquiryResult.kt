/*
 * Inquiry state: Idle and Failure carry nothing, while Success holds an optional action message
 * and a body.
 */
package com.qualezo.scan.results.data

sealed class TicketInquiryResult {
    object Idle : TicketInquiryResult()
    object Failure : TicketInquiryResult()
    data class Success(
        val actionMessage: MasActionMessageResponse?,
        val ticketInquiryBodyResponse: TicketInquiryBodyResponse
    ) : TicketInquiryResult()
}
