/*
 * Defines one result type per game. Each variant passes its own lists up to four shared base
 * lists, so callers can read winning numbers, prize payouts, extra numbers and extra payouts from
 * any variant without a type check. Callers match on the sealed subclasses only to reach
 * game-specific fields such as bonus draws or the gold ball draw.
 */
package com.qualezo.results.data

/**
 * The base properties hold the same list references as each subclass's fields. They are not
 * constructor properties of the data classes, so the generated equals, hashCode, toString and copy
 * use only the subclass fields.
 */
sealed class DrawResults(
    val baseWinningNumbers: List<String>,
    val basePrizePayouts: List<PrizePayoutResponse>,
    val baseExtraNumbers: List<String>,
    val baseExtraPrizePayouts: List<PrizePayoutResponse>,
) {
    /**
     * Carries only date, game, bonus number and the four lists shared with the base, with no
     * game-specific fields.
     */
    data class Bc49ResultsResponse(
        val date: String,
        val game: String,
        val winningNumbers: List<String>,
        val prizePayouts: List<PrizePayoutResponse>,
        val bonusNumber: String,
        val extraNumbers: List<String>,
        val extraPrizePayouts: List<PrizePayoutResponse>,
    ) : DrawResults(
        baseWinningNumbers = winningNumbers,
        basePrizePayouts = prizePayouts,
        baseExtraNumbers = extraNumbers,
        baseExtraPrizePayouts = extraPrizePayouts,
    )

    /**
     * goldBallDraw may be null, but superDraws and guaranteedDraw are non-null lists that can only
     * be empty. isLegacySix49Draw travels with the data but does not change the base mapping.
     */
    data class Six49ResultsResponse(
        val date: String,
        val game: String,
        val winningNumbers: List<String>,
        val prizePayouts: List<PrizePayoutResponse>,
        val bonusNumber: String,
        val extraNumbers: List<String>,
        val extraPrizePayouts: List<PrizePayoutResponse>,
        val goldBallDraw: GoldBallDrawResponse?,
        val superDraws: List<PrizePayoutResponse>,
        val guaranteedDraw: List<PrizePayoutResponse>,
        val isLegacySix49Draw: Boolean,
    ) : DrawResults(
        baseWinningNumbers = winningNumbers,
        basePrizePayouts = prizePayouts,
        baseExtraNumbers = extraNumbers,
        baseExtraPrizePayouts = extraPrizePayouts,
    )

    /**
     * bonusDraws is not exposed through the base lists, so only a match on this subclass can read
     * it.
     */
    data class DailyGrandResultsResponse(
        val date: String,
        val game: String,
        val winningNumbers: List<String>,
        val prizePayouts: List<PrizePayoutResponse>,
        val bonusNumber: String,
        val extraNumbers: List<String>,
        val extraPrizePayouts: List<PrizePayoutResponse>,
        val bonusDraws: List<PrizePayoutResponse>,
    ) : DrawResults(
        baseWinningNumbers = winningNumbers,
        basePrizePayouts = prizePayouts,
        baseExtraNumbers = extraNumbers,
        baseExtraPrizePayouts = extraPrizePayouts,
    )

    /**
     * maxmillionPrizePayouts is not exposed through the base lists, so only a match on this
     * subclass can read it.
     */
    data class LottoMaxResultsResponse(
        val date: String,
        val game: String,
        val winningNumbers: List<String>,
        val prizePayouts: List<PrizePayoutResponse>,
        val bonusNumber: String,
        val extraNumbers: List<String>,
        val extraPrizePayouts: List<PrizePayoutResponse>,
        val maxmillionPrizePayouts: List<PrizePayoutResponse>,
    ) : DrawResults(
        baseWinningNumbers = winningNumbers,
        basePrizePayouts = prizePayouts,
        baseExtraNumbers = extraNumbers,
        baseExtraPrizePayouts = extraPrizePayouts,
    )
}
