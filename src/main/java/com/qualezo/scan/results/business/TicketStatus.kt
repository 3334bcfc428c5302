/*
 * Closed set of ticket outcomes produced by the lookup use case. Winner and NotAWinner carry
 * product and draw details, with drawDate null when the date did not parse. Invalid and
 * Unsupported carry only a description, and Unknown carries nothing.
 */
package com.qualezo.scan.results.business

import java.time.ZonedDateTime

sealed class TicketStatus {
    data class Winner(
        val ticketControlNumber: String,
        val prizes: List<String>,
        val statusDescription: String,
        val productId: Int,
        val isSupportedGame: Boolean,
        val productName: String,
        val isDrawsRemaining: Boolean = false,
        val drawDate: ZonedDateTime?
    ) : TicketStatus()

    data class NotAWinner(
        val ticketControlNumber: String,
        val statusDescription: String,
        val productId: Int,
        val isSupportedGame: Boolean,
        val productName: String,
        val isOnDrawBreak: Boolean,
        val isDrawsRemaining: Boolean = false,
        val drawDate: ZonedDateTime?
    ) : TicketStatus()

    data class Invalid(val statusDescription: String) : TicketStatus()

    data class Unsupported(val statusDescription: String) : TicketStatus()

    object Unknown : TicketStatus()
}
