/*
 * Inquiry body with separate nullable slots for success content and error content.
 */
package com.qualezo.scan.results.data

data class TicketInquiryBodyResponse(
    val ticketInquirySuccessBodyResponse: TicketInquirySuccessBodyResponse?,
    val ticketInquiryErrorBodyResponse: TicketInquiryErrorBodyResponse?
)
