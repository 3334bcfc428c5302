package com.qualezo.games.business

import com.qualezo.games.business.GetAllGamesDetailsUseCase.GetAllGamesDetailsResult
import com.qualezo.games.data.GameDraw
import com.qualezo.games.data.GamesDataSource
import com.qualezo.games.data.GamesState

class GetAllGamesDetailsUseCaseDefault(
    private val repository: GamesDataSource
) : GetAllGamesDetailsUseCase {

    /**
     * Fetch all of the games (range of fixed games: Lotto Max, Lotto 6/49, BC/49 and Daily Grand).
     * This method controls the ORDER of which the games are returned too.
     */
    override suspend operator fun invoke(): GetAllGamesDetailsResult {
        // One load covers every game, so the sort and mapping below see the whole set at once.
        val result: GamesState = repository.getAllGamesDetails()

        // Loading is reported as Empty rather than Failure, so callers can tell "not ready" from
        // "failed".
        return when (result) {
            is GamesState.Success -> {
                // A missing action message stays null; each option is copied field by field, with
                // url kept nullable.
                val serviceMessage = result.actionMessage?.let {
                    MasActionMessage(
                        type = it.type,
                        message = it.message,
                        options = it.options.map { option ->
                            MasOption(option.type, option.url, option.content)
                        }
                    )
                }

                // Sorting happens before mapping because orderOf needs the GameDraw subtype;
                // sortedBy is stable, so two draws of one game keep their loaded order.
                val games = result.gameResponses
                    .sortedBy { orderOf(it) }
                    .map(DrawMapper::toSummary)

                GetAllGamesDetailsResult.Success(serviceMessage, games)
            }
            GamesState.LoadingState -> GetAllGamesDetailsResult.Empty
            GamesState.ErrorState -> GetAllGamesDetailsResult.Failure
        }
    }

    /** Order the games. I.e. Lotto Max, Lotto 6/49, BC/49 and Daily Grand. */
    fun orderOf(draw: GameDraw): Int {
        // The when has no else, so a new GameDraw subtype fails to compile here until it gets a
        // place in the ordering.
        return when (draw) {
            is GameDraw.LottoMax -> GamesOrdering.LOTTO_MAX.ordinal
            is GameDraw.Six49 -> GamesOrdering.LOTTO_649.ordinal
            is GameDraw.Bc49 -> GamesOrdering.BC_49.ordinal
            is GameDraw.DailyGrand -> GamesOrdering.DAILY_GRAND.ordinal
        }
    }

    /**
     * The order of which games should be returned.
     */
    enum class GamesOrdering {
        /**
         * Declaration order is the display order, since orderOf uses ordinal; reordering these
         * entries reorders the returned list.
         */
        LOTTO_MAX,
        LOTTO_649,
        BC_49,
        DAILY_GRAND
    }
}
