/*
 * Models the outcome of a ticket check as a closed set of cases: loading, unsupported, invalid,
 * winner and non-winner. Winner and NotAWinner both carry ticket and product details, a
 * remaining-draws flag and an optional draw date. Only Winner holds prize data, and only
 * NotAWinner holds a results-button flag.
 */
package com.qualezo.scan.results.view

import java.time.ZonedDateTime

sealed class TicketStatus {
    object LoadingStatus : TicketStatus()

    data class Unsupported(
        val statusDescription: String
    ) : TicketStatus()

    /**
     * Both logo fields are nullable Ints, so a winning product may have neither logo.
     */
    data class Winner(
        val ticketControlNumber: String,
        val mainPrize: MainPrize,
        val subPrizes: List<String>,
        val statusDescription: String,
        val productId: Int,
        val productName: String,
        val isSupportedGame: Boolean,
        val productLogo: Int?,
        val secondaryProductLogo: Int?,
        val isDrawsRemaining: Boolean,
        val drawDate: ZonedDateTime?
    ) : TicketStatus()

    data class Invalid(
        val statusDescription: String
    ) : TicketStatus()

    data class NotAWinner(
        val ticketControlNumber: String,
        val statusDescription: String,
        val productId: Int,
        val productName: String,
        val isSupportedGame: Boolean,
        val secondaryProductLogo: Int?,
        val productLogo: Int?,
        val showResultsButton: Boolean,
        val isDrawsRemaining: Boolean,
        val drawDate: ZonedDateTime?
    ) : TicketStatus()
}
