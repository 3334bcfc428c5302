/*
 * Holds the DateMapper used for draw dates and offers a static check of whether a product id
 * appears in any of the five GameNumberSets collections.
 */
package com.qualezo.scan.results.business

import com.qualezo.games.business.GameNumberSets

internal class TicketStatusMapper(val dateMapper: DateMapper) {
    companion object {
        fun isSupportedGame(productId: Int): Boolean = productId in (
            GameNumberSets.six49Numbers +
                GameNumberSets.dgrdNumbers +
                GameNumberSets.bc49Numbers +
                GameNumberSets.lmaxNumbers +
                GameNumberSets.six49Bc49Numbers
            )
    }
}
