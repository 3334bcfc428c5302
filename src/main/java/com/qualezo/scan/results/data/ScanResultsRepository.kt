package com.qualezo.scan.results.data

/**
 * Sends a scanned ticket's number to the mobile API's inquiry.
 */
interface ScanResultsRepository {
    suspend fun getScanResults(ticketControlNumber: String): TicketInquiryResult
}
