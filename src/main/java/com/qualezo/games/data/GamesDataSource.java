package com.qualezo.games.data;

/**
 * Each load method is a suspend-style call that takes the continuation and returns either the
 * result or a suspension marker.
 */
public interface GamesDataSource {
    Object loadGame(String gameId, kotlin.coroutines.Continuation<? super GameResult> continuation);

    Object loadGames(kotlin.coroutines.Continuation<? super GamesResult> continuation);
}
