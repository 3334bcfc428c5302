/*
 * Declares the contract for loading one game's summary by id, which returns success, not-found or
 * failure.
 */
package com.qualezo.games.business

/**
 * Fetch game details.
 */
interface GetGameDetailsUseCase {
    suspend operator fun invoke(gameId: String): GetGameDetailsResult

    sealed class GetGameDetailsResult {
        object NotFound : GetGameDetailsResult()
        object Failure : GetGameDetailsResult()
        data class Success(
            val game: DrawSummary
        ) : GetGameDetailsResult()
    }
}
