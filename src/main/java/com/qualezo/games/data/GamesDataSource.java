/*
 * Kotlin suspend-style contract that loads one game's details by name, or the details of every
 * game.
 */
package com.qualezo.games.data;

public interface GamesDataSource {
    Object getGameDetails(String game, kotlin.coroutines.Continuation<? super GameState> continuation);

    Object getAllGamesDetails(kotlin.coroutines.Continuation<? super GamesState> continuation);
}
