package com.qualezo.results.data;

/**
 * The index picks one earlier result set for the given game.
 */
public interface ResultsDataSource {
    Object loadResults(String gameId, kotlin.coroutines.Continuation<? super ResultsResult> continuation);

    Object loadResultsAt(String gameId, int index, kotlin.coroutines.Continuation<? super ResultsAtResult> continuation);
}
