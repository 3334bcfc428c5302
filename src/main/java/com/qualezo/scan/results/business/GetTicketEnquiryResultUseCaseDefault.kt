/*
 * Implements the barcode lookup by calling the repository once and translating its result: Idle
 * becomes Empty and Failure stays Failure. A success response is turned into a TicketStatus, with
 * the error body taking precedence over the success body. The error sub code picks Unsupported or
 * Invalid, while the success body's numeric status picks Winner, NotAWinner, Unsupported or
 * Unknown. Draw dates go through the mapper's DateMapper, and game support through the
 * TicketStatusMapper companion.
 */
package com.qualezo.scan.results.business

import com.qualezo.scan.results.business.TicketStatus.Invalid
import com.qualezo.scan.results.business.TicketStatus.NotAWinner
import com.qualezo.scan.results.business.TicketStatus.Unknown
import com.qualezo.scan.results.business.TicketStatus.Unsupported
import com.qualezo.scan.results.business.TicketStatus.Winner
import com.qualezo.scan.results.data.ScanResultsRepository
import com.qualezo.scan.results.data.TicketInquiryResult

internal class GetTicketEnquiryResultUseCaseDefault(
    private val repository: ScanResultsRepository,
    private val statusMapper: TicketStatusMapper
) : GetTicketEnquiryResultUseCase {
    override suspend fun invoke(barcode: String): GetTicketEnquiryResultUseCase.Result =
        when (val inquiryResult = repository.getScanResults(barcode)) {
            is TicketInquiryResult.Success -> {
                // The action message is mapped independently of the ticket outcome, and a null
                // response message stays null without failing the lookup.
                val actionMessage = inquiryResult.actionMessage?.let { it.toActionMessage() }
                val tv = inquiryResult.ticketInquiryBodyResponse
                val errorBody = tv.ticketInquiryErrorBodyResponse
                // Because the error body is checked first, a response carrying both bodies is
                // classified from the error body alone.
                val ticketStatus = if (errorBody != null) {
                    when (errorBody.subCode) {
                        // sub code for a ticket that is not supported
                        9003 -> {
                            Unsupported(statusDescription = errorBody.content)
                        }
                        else -> Invalid(statusDescription = errorBody.content)
                    }
                } else tv.ticketInquirySuccessBodyResponse?.let {
                    when (it.status) {
                        4 -> Winner(
                            ticketControlNumber = it.ticketControlNumber,
                            prizes = it.prizes,
                            statusDescription = it.statusDescription,
                            productId = it.productId,
                            isSupportedGame = TicketStatusMapper.isSupportedGame(it.productId),
                            productName = it.productName,
                            isDrawsRemaining = it.drawsRemainingFlag,
                            drawDate = statusMapper.dateMapper.toZonedDateTime(it.firstDrawDate)
                        )
                        // Ten codes share the NotAWinner shape; for example, status 6 gives
                        // isOnDrawBreak false and 9005 gives true.
                        6, 7, 8, 9, 11, 12, 17, 19, 30, 9005 ->
                            NotAWinner(
                                ticketControlNumber = it.ticketControlNumber,
                                statusDescription = it.statusDescription,
                                productId = it.productId,
                                isSupportedGame = TicketStatusMapper.isSupportedGame(it.productId),
                                productName = it.productName,
                                // status 9005 marks a ticket on draw break
                                isOnDrawBreak = it.status == 9005,
                                isDrawsRemaining = it.drawsRemainingFlag,
                                drawDate = statusMapper.dateMapper.toZonedDateTime(it.firstDrawDate)
                            )
                        // 9003 is matched in both branches: as an error sub code it takes the
                        // error content, and here it takes the success body's statusDescription.
                        9003 ->
                            Unsupported(statusDescription = it.statusDescription)
                        else -> Unknown
                    }
                } ?: Unknown
                GetTicketEnquiryResultUseCase.Result.Success(actionMessage, ticketStatus)
            }
            TicketInquiryResult.Failure -> GetTicketEnquiryResultUseCase.Result.Failure
            TicketInquiryResult.Idle -> GetTicketEnquiryResultUseCase.Result.Empty
        }
}

/**
 * Maps each response option one-to-one and in order, so an empty options list gives an empty list.
 */
internal fun com.qualezo.scan.results.data.MasActionMessageResponse.toActionMessage() = MasActionMessage(
    type = this.type,
    message = this.message,
    options = this.options.map {
        MasOption(type = it.type, url = it.url, content = it.content)
    }
)
