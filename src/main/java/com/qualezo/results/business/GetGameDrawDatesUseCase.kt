/*
 * Contract for loading a game's draw dates, reported as one of three result states, with Success
 * carrying the GameDrawDate list.
 */
package com.qualezo.results.business

interface GetGameDrawDatesUseCase {

    sealed class GameDrawDatesResult {
        object Loading : GameDrawDatesResult()
        object Failure : GameDrawDatesResult()
        data class Success(val gameDrawDates: List<GameDrawDate>) : GameDrawDatesResult()
    }

    suspend fun getGameDrawDates(gameName: String): GameDrawDatesResult
}
