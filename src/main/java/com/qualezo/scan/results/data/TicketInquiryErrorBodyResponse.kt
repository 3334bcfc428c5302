/*
 * Error body holding a numeric code and subcode plus message content.
 */
package com.qualezo.scan.results.data

data class TicketInquiryErrorBodyResponse(
    val code: Int,
    val subCode: Int,
    val content: String
)
