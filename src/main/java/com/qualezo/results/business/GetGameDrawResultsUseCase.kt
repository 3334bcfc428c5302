/*
 * Fetches one draw by game name and id; a Success may hold a null message and a null DrawResult,
 * so check both.
 */
package com.qualezo.results.business

interface GetGameDrawResultsUseCase {

    sealed class DrawResultsResult {
        object Loading : DrawResultsResult()
        object Failure : DrawResultsResult()
        data class Success(
            val serviceMessage: MasActionMessage?,
            val drawResults: DrawResult?
        ) : DrawResultsResult()
    }

    suspend fun fetchDrawResults(gameName: String, drawId: Int): DrawResultsResult
}
