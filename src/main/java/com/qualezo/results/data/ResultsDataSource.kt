package com.qualezo.results.data

/**
 * The draw dates of a game, and the results of one of its draws by id.
 */
interface ResultsDataSource {
    suspend fun getGameDrawDates(game: String): GameDrawDatesResult

    suspend fun getGameDrawResults(game: String, id: Int): DrawResultState
}
