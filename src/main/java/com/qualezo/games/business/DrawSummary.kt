/*
 * Defines the UI summary of one game as a sealed family with one data class per game. Each subtype
 * shares jackpot and draw-day text through the base class, so callers can read those two fields
 * without checking the subtype and use when for game-specific fields.
 */
package com.qualezo.games.business

/**
 * The UI summary-view of a game.
 *
 * @property nextDrawJackpot The jackpot prize (string format, appropriate for the UI)
 */
sealed class DrawSummary(
    open val nextDrawJackpot: String,
    open val nextDrawDay: String
) {

    /**
     * Only this subtype carries Max Millions fields, and maxMillions is a non-null string whatever
     * hasMaxMillions holds.
     */
    data class LottoMax(
        val drawVersion: Long,
        override val nextDrawJackpot: String,
        val name: String,
        override val nextDrawDay: String,
        val hasMaxMillions: Boolean,
        val maxMillions: String
    ) : DrawSummary(nextDrawJackpot, nextDrawDay)

    data class Six49(
        val drawVersion: Long,
        override val nextDrawJackpot: String,
        val name: String,
        override val nextDrawDay: String,
        val showGuaranteedJackpot: Boolean,
        val guaranteedJackpot: String,
        val classicJackpot: String,
        val isSuperDraw: Boolean
    ) : DrawSummary(nextDrawJackpot, nextDrawDay)

    data class Bc49(
        val drawVersion: Long,
        override val nextDrawJackpot: String,
        val name: String,
        override val nextDrawDay: String
    ) : DrawSummary(nextDrawJackpot, nextDrawDay)

    data class DailyGrand(
        val drawVersion: Long,
        override val nextDrawJackpot: String,
        val name: String,
        override val nextDrawDay: String,
        val nextDrawJackpotSuffix: String,
        val bonusDraw: String
    ) : DrawSummary(nextDrawJackpot, nextDrawDay)

}
