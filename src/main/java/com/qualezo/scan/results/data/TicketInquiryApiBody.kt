/*
 * Inquiry reply body holding an optional ticket result and optional errors.
 */
package com.qualezo.scan.results.data

import com.google.gson.annotations.SerializedName

data class TicketInquiryApiBody(
    @SerializedName("ticketResult") val ticketResult: TicketResultApi?,
    @SerializedName("errors") val errors: ErrorsApi?
)
