package com.qualezo.results.business

import com.qualezo.results.data.DrawResultState
import com.qualezo.results.data.DrawResults
import com.qualezo.results.data.ResultsDataSource

internal class GetGameDrawResultsUseCaseDefault(
    private val repository: ResultsDataSource,
) : GetGameDrawResultsUseCase {
    /**
     * Index selects one draw for the game; the result passes null drawResults through when the
     * data source supplies none.
     */
    override suspend fun getGameDrawResults(
        gameName: String,
        index: Int,
    ): GetGameDrawResultsUseCase.Result =
        when (val drawResults = repository.loadResultsAt(
            gameName = gameName,
            index = index,
        )) {
            is DrawResultState.Loading -> GetGameDrawResultsUseCase.Result.Error
            is DrawResultState.Empty -> GetGameDrawResultsUseCase.Result.Empty
            is DrawResultState.DrawResultsSuccess -> GetGameDrawResultsUseCase.Result.Success(
                drawSummary = drawResults.actionMessage?.run {
                    // A missing action message gives a null summary rather than an empty one; the
                    // options become result parts in the same order.
                    DrawSummaryModel(
                        type = type,
                        message = message,
                        resultParts = options.map {
                            ResultPartModel(type = it.type, url = it.url, content = it.content)
                        },
                    )
                },
                drawResults = drawResults.drawResults?.run {
                    // Each data-layer variant maps to the matching domain variant field by field,
                    // and payout lists go through ResultsMapper element by element, so an empty
                    // list stays empty.
                    when (this) {
                        is DrawResults.LottoMaxResults -> DrawResult.LottoMax(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(model = it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(model = it) },
                            maxMillionPrizePayouts = maxmillionPrizePayouts.map {
                                ResultsMapper.map(model = it)
                            },
                        )
                        is DrawResults.Bc49Results -> DrawResult.Bc49(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(model = it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(model = it) },
                        )
                        is DrawResults.DailyGrandResults -> DrawResult.DailyGrand(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(model = it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(model = it) },
                            bonusDraws = bonusDraws.map { ResultsMapper.map(model = it) },
                        )
                        is DrawResults.Six49Results -> DrawResult.Six49(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(model = it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(model = it) },
                            goldBallDraw = goldBallDraw?.run {
                                // Absent gold ball draw data yields a null summary, so only draws
                                // that carry it get one.
                                PrizeSummaryModel(
                                    whiteBallPrize = whiteBallPrizeAmount,
                                    goldBallPrize = goldBallPrizeAmount,
                                    prizeRange = prizeDiv,
                                    winningGoldBall = winningNumber,
                                    wasGoldBallDrawn = goldBallDrawn,
                                    goldBallLocation = location,
                                    numberOfWhiteBallsDrawn = numberOfBallsDrawn,
                                    remainingGoldBalls = numberOfBallsDrawn?.let {
                                        // Remaining gold balls are derived from a pool of 31 minus
                                        // those already drawn, e.g. 12 drawn leaves 19; no count
                                        // drawn leaves this null.
                                        31 - it
                                    },
                                )
                            },
                            superDraws = superDraws.map { ResultsMapper.map(model = it) },
                            guaranteedDraw = guaranteedDraw.map { ResultsMapper.map(model = it) },
                            isLegacySix49Draw = isLegacySix49Draw,
                        )
                    }
                },
            )
        }
}
