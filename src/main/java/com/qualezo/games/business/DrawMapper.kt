/*
 * Converts each data-layer game draw into the matching UI summary subtype, copying every field one
 * to one with no formatting or defaults. Both use cases call toSummary after fetching, so this is
 * where a GameDraw variant becomes a DrawSummary variant.
 */
package com.qualezo.games.business

import com.qualezo.games.data.GameDraw

/**
 * Map game details [GameDraw] to the appropriate view [DrawSummary].
 */
object DrawMapper {

    fun toSummary(draw: GameDraw): DrawSummary {
        // The when has no else branch, so each new GameDraw subtype needs its own branch before
        // this compiles. Arguments are positional and must follow each constructor's parameter
        // order.
        return when (draw) {
            is GameDraw.LottoMax -> DrawSummary.LottoMax(
                draw.drawVersion,
                draw.nextDrawJackpot,
                draw.name,
                draw.nextDrawDay,
                draw.hasMaxMillions,
                draw.maxMillions
            )
            is GameDraw.Bc49 -> DrawSummary.Bc49(
                draw.drawVersion,
                draw.nextDrawJackpot,
                draw.name,
                draw.nextDrawDay
            )
            is GameDraw.Six49 -> DrawSummary.Six49(
                draw.drawVersion,
                draw.nextDrawJackpot,
                draw.name,
                draw.nextDrawDay,
                draw.showGuaranteedJackpot,
                draw.guaranteedJackpot,
                draw.classicJackpot,
                draw.isSuperDraw
            )
            is GameDraw.DailyGrand -> DrawSummary.DailyGrand(
                draw.drawVersion,
                draw.nextDrawJackpot,
                draw.name,
                draw.nextDrawDay,
                draw.nextDrawJackpotSuffix,
                draw.bonusDraw
            )
        }
    }

}
