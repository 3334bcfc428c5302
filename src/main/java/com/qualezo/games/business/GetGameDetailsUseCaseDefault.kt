/*
 * Fetches one game from the data source by id and turns a successful result into a summary through
 * DrawMapper. The other data states become result objects.
 */
package com.qualezo.games.business

import com.qualezo.games.business.GetGameDetailsUseCase.GetGameDetailsResult
import com.qualezo.games.data.GameState
import com.qualezo.games.data.GamesDataSource

class GetGameDetailsUseCaseDefault(
    private val repository: GamesDataSource
) : GetGameDetailsUseCase {

    /**
     * Fetch game details.
     */
    override suspend operator fun invoke(gameId: String): GetGameDetailsResult {
        val result: GameState = repository.getGameDetails(gameId)

        return when (result) {
            is GameState.Success -> {
                GetGameDetailsResult.Success(DrawMapper.toSummary(result.gameResponse))
            }
            // A loading state is reported as NotFound rather than as a separate pending result.
            GameState.LoadingGameState -> GetGameDetailsResult.NotFound
            GameState.ErrorGameState -> GetGameDetailsResult.Failure
        }
    }

}
