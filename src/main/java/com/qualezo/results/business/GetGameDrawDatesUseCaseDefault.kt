package com.qualezo.results.business

import com.qualezo.results.data.GameDrawDatesResult
import com.qualezo.results.data.ResultsDataSource

internal class GetGameDrawDatesUseCaseDefault(
    private val repository: ResultsDataSource,
) : GetGameDrawDatesUseCase {
    /**
     * An empty result (the server's failure) is a failure; a loading state (the network error) stays
     * loading, so the caller can tell the two apart.
     */
    override suspend fun getGameDrawDates(
        gameName: String,
    ): GetGameDrawDatesUseCase.GameDrawDatesResult =
        when (val drawDatesResult = repository.getGameDrawDates(gameName)) {
            is GameDrawDatesResult.Empty -> GetGameDrawDatesUseCase.GameDrawDatesResult.Failure
            is GameDrawDatesResult.Loading -> GetGameDrawDatesUseCase.GameDrawDatesResult.Loading
            is GameDrawDatesResult.Success -> GetGameDrawDatesUseCase.GameDrawDatesResult.Success(
                gameDrawDates = drawDatesResult.gameDrawDates.map { result ->
                    with(result) {
                        // Each draw date is copied field by field into the domain model, keeping
                        // the source order.
                        GameDrawDate(
                            formattedDate = formattedDate,
                            date = date,
                            gameName = this.gameName,
                            id = id,
                        )
                    }
                },
            )
        }
}
