/*
 * Models one game's upcoming draw as a closed set of four variants that share version, jackpot,
 * name and draw-day fields, with each variant adding its own extra fields.
 */
package com.qualezo.games.data

/**
 * Sealed, so a when over GameDraw can cover every variant without an else branch; each subclass
 * overrides the four base properties and passes them up to this constructor.
 */
sealed class GameDraw(
    open val drawVersion: Long,
    open val nextDrawJackpot: String,
    open val name: String,
    open val nextDrawDay: String,
) {
    /**
     * Adds guaranteed and classic jackpot text, plus flags for showing the guarantee and for a
     * super draw.
     */
    data class Six49(
        override val drawVersion: Long,
        override val nextDrawJackpot: String,
        override val name: String,
        override val nextDrawDay: String,
        val showGuaranteedJackpot: Boolean,
        val guaranteedJackpot: String,
        val classicJackpot: String,
        val isSuperDraw: Boolean,
    ) : GameDraw(drawVersion, nextDrawJackpot, name, nextDrawDay)

    data class LottoMax(
        override val drawVersion: Long,
        override val nextDrawJackpot: String,
        override val name: String,
        override val nextDrawDay: String,
        val hasMaxMillions: Boolean,
        val maxMillions: String,
    ) : GameDraw(drawVersion, nextDrawJackpot, name, nextDrawDay)

    data class DailyGrand(
        override val drawVersion: Long,
        override val nextDrawJackpot: String,
        override val name: String,
        override val nextDrawDay: String,
        val nextDrawJackpotSuffix: String,
        val bonusDraw: String,
    ) : GameDraw(drawVersion, nextDrawJackpot, name, nextDrawDay)

    data class Bc49(
        override val drawVersion: Long,
        override val nextDrawJackpot: String,
        override val name: String,
        override val nextDrawDay: String,
    ) : GameDraw(drawVersion, nextDrawJackpot, name, nextDrawDay)
}
