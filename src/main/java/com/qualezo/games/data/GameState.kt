/*
 * Loading, error or success state for a single game's draw.
 */
package com.qualezo.games.data

sealed class GameState {
    object LoadingGameState : GameState()
    object ErrorGameState : GameState()
    data class Success(val gameResponse: GameDraw) : GameState()
}
