/*
 * Non-null success model of a ticket inquiry, whose prizes are plain strings, unlike the nested
 * prize wrapper in TicketResultApi.
 */
package com.qualezo.scan.results.data

data class TicketInquirySuccessBodyResponse(
    val firstDrawDate: String,
    val ticketControlNumber: String,
    val statusDescription: String,
    val statusSubDescription: String,
    val productId: Int,
    val ticketType: String,
    val prizes: List<String>,
    val productName: String,
    val status: Int,
    val drawsRemainingFlag: Boolean
)
