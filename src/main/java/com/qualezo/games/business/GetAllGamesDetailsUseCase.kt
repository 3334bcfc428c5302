/*
 * Declares the contract for loading every game summary, which returns one of three outcomes.
 */
package com.qualezo.games.business

/**
 * Fetch all of the games and the details.
 */
interface GetAllGamesDetailsUseCase {
    suspend operator fun invoke(): GetAllGamesDetailsResult

    sealed class GetAllGamesDetailsResult {
        /**
         * The default implementation returns Empty while the data is still loading.
         */
        object Empty : GetAllGamesDetailsResult()
        object Failure : GetAllGamesDetailsResult()
        data class Success(
            val serviceMessage: MasActionMessage?,
            val games: List<DrawSummary>
        ) : GetAllGamesDetailsResult()
    }
}
