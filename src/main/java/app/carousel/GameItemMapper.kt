/*
 * Maps a GameApi record to a display-ready GameDraw, picking the subtype by game name and
 * returning null for unknown names. Missing numbers default to zero, which the jackpot formatter
 * shows as its to-be-announced text, and day labels come from DrawDayLabeler. Localized strings
 * come through the resources property of several injected collaborators as well as the mapper's
 * own.
 */
package app.carousel

import com.qualezo.games.data.GameApi
import com.qualezo.games.data.GameDraw
import com.qualezo.lotto.R
import resources.StringResources

/**
 * Mapper for converting GameApi objects to GameDraw objects for UI display.
 */
class GameItemMapper(
    val prizeChecker: PrizeChecker,
    val autofillHelper: AutofillHelper,
    val valueHelper: DataHelper,
    val flowOperator: FlowOperator,
    val dayLabeler: DrawDayLabeler,
    val jackpotFormatter: JackpotFormatter,
    val resources: StringResources,
) {

    fun toSummary(game: GameApi): GameDraw? {
        val resId = game.gameName

        return when (resId) {
            "lmax" -> GameDraw.LottoMax(
                drawVersion = game.drawVersion ?: 0L,
                nextDrawJackpot = jackpotFormatter.formatJackpot(game.nextDrawJackpot ?: 0L),
                name = game.gameName ?: "",
                nextDrawDay = dayLabeler.formatDayLabel("lmax", game.nextDrawDate ?: ""),
                hasMaxMillions = (game.nextDrawNumberOfBonusDraws ?: 0) > 0,
                maxMillions = if ((game.nextDrawNumberOfBonusDraws ?: 0) > 0) {
                    // The non-null assertion holds because this branch runs only when the count is
                    // above zero.
                    valueHelper.resources.format(R.string.lmax_max_millions, game.nextDrawNumberOfBonusDraws!!)
                } else {
                    valueHelper.resources.getString(R.string.lmax_no_max_millions)
                },
            )
            "bc49" -> GameDraw.Bc49(
                drawVersion = game.drawVersion ?: 0L,
                nextDrawJackpot = jackpotFormatter.formatJackpot(game.nextDrawJackpot ?: 0L),
                name = game.gameName ?: "",
                nextDrawDay = dayLabeler.formatDayLabel("bc49", game.nextDrawDate ?: ""),
            )
            "dgrd" -> {
                // Each annuity field stays null when the annuity object is absent, and
                // prizeChecker decides from these three whether a prize can be shown.
                val annuity = game.nextDrawAnnuity?.amount
                val duration = game.nextDrawAnnuity?.duration
                val frequency = game.nextDrawAnnuity?.frequency
                val bonusDraws = game.nextDrawNumberOfBonusDraws ?: 0
                // Plural "s" is appended only above one, so 1 yields "1 <word>" and 3 yields "3
                // <word>s".
                val bonusDrawsText = if (bonusDraws > 0) {
                    val bonusWord = autofillHelper.resources.getString(R.string.daily_grand_bonus_draw)
                    "$bonusDraws $bonusWord${if (bonusDraws > 1) "s" else ""}"
                } else ""
                // The jackpot is the annuity with thousands separators and a trailing space, e.g.
                // 1000 gives "$1,000 ", and the suffix then carries frequency and duration
                // uppercased. When unavailable, the jackpot falls back to the TBA string and the
                // suffix is empty.
                GameDraw.DailyGrand(
                    drawVersion = game.drawVersion ?: 0L,
                    nextDrawJackpot = if (prizeChecker.isAvailable(
                            annuity,
                            duration,
                            frequency,
                        )
                    ) "$${String.format("%,d", (annuity ?: 0L))} " else prizeChecker.resources.getString(R.string.home_carousel_jackpot_tba),
                    name = game.gameName ?: "",
                    nextDrawDay = dayLabeler.formatDayLabel("dgrd", game.nextDrawDate ?: ""),
                    nextDrawJackpotSuffix = if (prizeChecker.isAvailable(
                            annuity,
                            duration,
                            frequency,
                        )
                    ) prizeChecker.resources.format(
                        R.string.daily_grand_description,
                        (frequency ?: "").uppercase(), (duration ?: "").uppercase()
                    ) else "",
                    bonusDraw = bonusDrawsText,
                )
            }
            "six49" -> GameDraw.Six49(
                drawVersion = game.drawVersion ?: 0L,
                nextDrawJackpot = jackpotFormatter.formatJackpot(game.six49GPJackpot ?: 0L),
                name = game.gameName ?: "",
                nextDrawDay = dayLabeler.formatDayLabel("six49", game.nextDrawDate ?: ""),
                showGuaranteedJackpot = (game.six49GPWhiteBallsRemaining ?: 0) > 0,
                guaranteedJackpot = resources.format(
                    R.string.six49_guaranteed_prize,
                    jackpotFormatter.formatJackpot(
                        game.six49GPPrize ?: 0L
                    ),
                ),
                classicJackpot = jackpotFormatter.formatJackpot(game.nextDrawJackpot ?: 0L),
                isSuperDraw = (game.nextDrawEstimatedPromotionalDraws ?: 0) > 0,
            )
            else -> null
        }
    }
}
