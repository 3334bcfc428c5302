/*
 * Loading, error or success for all games; success adds an optional action message.
 */
package com.qualezo.games.data

sealed class GamesState {
    object LoadingState : GamesState()
    object ErrorState : GamesState()
    data class Success(
        val actionMessage: MasActionMessageResponse?,
        val gameResponses: List<GameDraw>,
    ) : GamesState()
}
