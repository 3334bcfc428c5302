/*
 * Models one draw's outcome as a sealed hierarchy of four game-specific data classes. Each
 * subclass overrides the same six abstract properties, so callers can read the date, numbers and
 * payouts from any DrawResult. A when over the sealed type can reach each game's extra fields.
 */
package com.qualezo.results.business

/**
 * Base class for the results of the different draw games.
 */
sealed class DrawResult {
    /**
     * Held as plain text; no date parsing happens in this type.
     */
    abstract val date: String
    /**
     * Numbers are kept as strings, so no numeric range is enforced here.
     */
    abstract val winningNumbers: List<String>
    abstract val bonusNumber: String
    abstract val prizePayouts: List<PrizePayout>
    /**
     * A second number set whose payouts sit in extraPrizePayouts; every subclass must supply both
     * lists.
     */
    abstract val extraNumbers: List<String>
    abstract val extraPrizePayouts: List<PrizePayout>

    data class Bc49Results(
        override val date: String,
        val game: String,
        override val winningNumbers: List<String>,
        override val prizePayouts: List<PrizePayout>,
        override val bonusNumber: String,
        override val extraNumbers: List<String>,
        override val extraPrizePayouts: List<PrizePayout>
    ) : DrawResult()

    /**
     * bonusDraws reuses PrizePayout for its entries.
     */
    data class DailyGrandResults(
        override val date: String,
        val game: String,
        override val winningNumbers: List<String>,
        override val prizePayouts: List<PrizePayout>,
        override val bonusNumber: String,
        override val extraNumbers: List<String>,
        override val extraPrizePayouts: List<PrizePayout>,
        val bonusDraws: List<PrizePayout>
    ) : DrawResult()

    /**
     * goldBallDraw is nullable, so readers must handle a draw without one.
     */
    data class Six49Results(
        override val date: String,
        val game: String,
        override val winningNumbers: List<String>,
        override val prizePayouts: List<PrizePayout>,
        override val bonusNumber: String,
        override val extraNumbers: List<String>,
        override val extraPrizePayouts: List<PrizePayout>,
        val goldBallDraw: GoldBallDraw?,
        val superDraws: List<PrizePayout>,
        val guaranteedDraw: List<PrizePayout>,
        val isLegacySix49Draw: Boolean

    ) : DrawResult()

    data class LottoMaxResults(
        override val date: String,
        val game: String,
        override val winningNumbers: List<String>,
        override val prizePayouts: List<PrizePayout>,
        override val bonusNumber: String,
        override val extraNumbers: List<String>,
        override val extraPrizePayouts: List<PrizePayout>,
        val maxmillionPrizePayouts: List<PrizePayout>
    ) : DrawResult()
}
