/*
 * Each map method takes one ticket status from the business layer and builds the matching view
 * status. Winner and not-winner statuses share the logos helper and copy the ticket's fields
 * across. Invalid and unsupported statuses keep only their description, and an unknown status maps
 * to the loading state. The dollar sign is read from a string resource instead of being
 * hard-coded.
 */
package com.qualezo.scan.results.view

import com.qualezo.games.business.GameBanners
import com.qualezo.games.business.GameNumberSets
import com.qualezo.lotto.R
import resources.StringResources
import com.qualezo.scan.results.business.TicketStatus as Status

/**
 * Turns a ticket's outcome into what the result screens show: the game's banner (both banners for
 * a Double Play ticket), the first prize as the main one with its "$" raised, the rest below it.
 */
class ScanResultsUiMapper(private val gameBanners: GameBanners, private val strings: StringResources) {

    fun mapWinnerStatus(status: Status.Winner): TicketStatus.Winner {
        val (logo, secondaryLogo) = logos(status.productId)
        val dollar = strings.getString(R.string.dollar_sign)
        // Example: prizes ["$1,000", "Free Ticket"] with a "$" resource give the main prize
        // "1,000", marked as cash, and the sub-prizes ["Free Ticket"]. An empty list gives an
        // empty, non-cash main prize and no sub-prizes.
        val first = status.prizes.firstOrNull().orEmpty()
        return TicketStatus.Winner(
            ticketControlNumber = status.ticketControlNumber,
            mainPrize = MainPrize(first.removePrefix(dollar), isCash = first.startsWith(dollar)),
            subPrizes = status.prizes.drop(1),
            statusDescription = status.statusDescription,
            productId = status.productId,
            productName = status.productName,
            isSupportedGame = status.isSupportedGame,
            productLogo = logo,
            secondaryProductLogo = secondaryLogo,
            isDrawsRemaining = status.isDrawsRemaining,
            drawDate = status.drawDate
        )
    }

    /** A ticket on draw break has no draw results to link to yet. */
    fun mapNotWinnerStatus(status: Status.NotAWinner): TicketStatus.NotAWinner {
        val (logo, secondaryLogo) = logos(status.productId)
        return TicketStatus.NotAWinner(
            ticketControlNumber = status.ticketControlNumber,
            statusDescription = status.statusDescription,
            productId = status.productId,
            productName = status.productName,
            isSupportedGame = status.isSupportedGame,
            secondaryProductLogo = secondaryLogo,
            productLogo = logo,
            showResultsButton = !status.isOnDrawBreak,
            isDrawsRemaining = status.isDrawsRemaining,
            drawDate = status.drawDate
        )
    }

    fun mapInvalidStatus(status: Status.Invalid) = TicketStatus.Invalid(status.statusDescription)

    fun mapUnsupportedStatus(status: Status.Unsupported) = TicketStatus.Unsupported(status.statusDescription)

    fun mapUnknownStatus(): TicketStatus = TicketStatus.LoadingStatus

    /**
     * Products in six49Bc49Numbers get both parts of the default banner; any other product gets
     * its own banner and no secondary logo.
     */
    private fun logos(productId: Int): Pair<Int?, Int?> =
        if (productId in GameNumberSets.six49Bc49Numbers) GameBanners.defaultBanner.first to GameBanners.defaultBanner.second
        else GameBanners.getBanner(productId) to null
}
