package com.qualezo.results.business

import com.qualezo.results.data.GameDrawDatesResult
import com.qualezo.results.data.ResultsDataSource

internal class GetGameDrawDatesUseCaseDefault(
    private val repository: ResultsDataSource,
) : GetGameDrawDatesUseCase {
    /**
     * A loading state is reported as an error, since this call must give a final answer; an empty
     * result stays empty.
     */
    override suspend fun getGameDrawDates(
        gameName: String,
    ): GetGameDrawDatesUseCase.Result =
        when (val drawDatesResult = repository.loadResults(gameName = gameName)) {
            is GameDrawDatesResult.Empty -> GetGameDrawDatesUseCase.Result.Empty
            is GameDrawDatesResult.Loading -> GetGameDrawDatesUseCase.Result.Error
            is GameDrawDatesResult.Success -> GetGameDrawDatesUseCase.Result.Success(
                drawDates = drawDatesResult.gameDrawDates.map { result ->
                    with(result) {
                        // Each draw date is copied field by field into the domain model, keeping
                        // the source order.
                        DrawDate(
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
