/*
 * Contract for resolving a scanned barcode into one of three outcomes, where only Success carries
 * data: an optional action message plus the ticket status.
 */
package com.qualezo.scan.results.business

interface GetTicketEnquiryResultUseCase {

    suspend operator fun invoke(barcode: String): Result

    sealed class Result {
        object Empty : Result()

        data class Success(
            val actionMessage: MasActionMessage?,
            val ticketStatus: TicketStatus
        ) : Result()

        object Failure : Result()
    }
}
