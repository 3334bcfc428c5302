/*
 * Turns the data source's draw-result state for one game and draw into the use case's result type.
 * Loading becomes Loading, Empty becomes Failure, and Success becomes a Success holding two
 * values, each of which may be null: an optional service message and the draw results. The draw
 * results are converted per game, each response subtype to its matching DrawResult subtype. Shared
 * fields are copied as they are, and each prize, bonus, super or guaranteed draw entry is passed
 * through ResultsMapper.map one element at a time.
 */
package com.qualezo.results.business

import com.qualezo.results.data.DrawResultState
import com.qualezo.results.data.DrawResults
import com.qualezo.results.data.ResultsDataSource

/**
 * The only field is the data source, so no state carries over between calls and each fetch asks
 * the repository again.
 */
internal class GetGameDrawResultsUseCaseDefault(
    private val repository: ResultsDataSource,
) : GetGameDrawResultsUseCase {
    /**
     * drawId selects one draw for the game; the result passes null drawResults through when the
     * data source supplies none. A loading state (the network error) stays loading and an empty one
     * (the server's failure) is a failure.
     */
    override suspend fun fetchDrawResults(
        gameName: String,
        drawId: Int,
    ): GetGameDrawResultsUseCase.DrawResultsResult =
        when (val drawResults = repository.getGameDrawResults(gameName, drawId)) {
            is DrawResultState.Loading -> GetGameDrawResultsUseCase.DrawResultsResult.Loading
            is DrawResultState.Empty -> GetGameDrawResultsUseCase.DrawResultsResult.Failure
            is DrawResultState.Success -> GetGameDrawResultsUseCase.DrawResultsResult.Success(
                serviceMessage = drawResults.actionMessage?.run {
                    // A null actionMessage yields a null serviceMessage through the safe call.
                    // Otherwise its type and message are copied and its options are rebuilt.
                    MasActionMessage(
                        type = type,
                        message = message,
                        options = options.map {
                            // Every option becomes one MasOption, and map keeps the options in
                            // their original order.
                            MasOption(type = it.type, url = it.url, content = it.content)
                        },
                    )
                },
                drawResults = drawResults.drawResults?.run {
                    // This when is used as a value and has no else branch, so it must cover every
                    // DrawResults subtype. Adding a subtype means adding a branch here before the
                    // code compiles.
                    when (this) {
                        is DrawResults.LottoMaxResultsResponse -> DrawResult.LottoMaxResults(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(it) },
                            maxmillionPrizePayouts = maxmillionPrizePayouts.map {
                                // Only the Lotto Max branch carries this third payout list. The
                                // other games get their extra lists, such as bonus, super or
                                // guaranteed draws, in their own branches.
                                ResultsMapper.map(it)
                            },
                        )
                        is DrawResults.Bc49ResultsResponse -> DrawResult.Bc49Results(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(it) },
                        )
                        is DrawResults.DailyGrandResultsResponse -> DrawResult.DailyGrandResults(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(it) },
                            bonusDraws = bonusDraws.map { ResultsMapper.map(it) },
                        )
                        is DrawResults.Six49ResultsResponse -> DrawResult.Six49Results(
                            date = date,
                            game = game,
                            winningNumbers = winningNumbers,
                            prizePayouts = prizePayouts.map { ResultsMapper.map(it) },
                            bonusNumber = bonusNumber,
                            extraNumbers = extraNumbers,
                            extraPrizePayouts = extraPrizePayouts.map { ResultsMapper.map(it) },
                            goldBallDraw = goldBallDraw?.run {
                                // A null goldBallDraw stays null. Otherwise every field is copied
                                // across, and only the ball count in the draw is computed.
                                GoldBallDraw(
                                    whiteBallPrizeAmount = whiteBallPrizeAmount,
                                    goldBallPrizeAmount = goldBallPrizeAmount,
                                    prizeDiv = prizeDiv,
                                    winningNumber = winningNumber,
                                    goldBallDrawn = goldBallDrawn,
                                    location = location,
                                    numberOfBallsDrawn = numberOfBallsDrawn,
                                    numberOfBallsInDraw = numberOfBallsDrawn?.let {
                                        // The count in the draw is derived as 31 minus the balls
                                        // drawn. For example, 5 drawn gives 26 and 0 drawn gives
                                        // 31. When numberOfBallsDrawn is null the let is skipped
                                        // and the count is null too.
                                        31 - it
                                    },
                                )
                            },
                            superDraws = superDraws.map { ResultsMapper.map(it) },
                            guaranteedDraw = guaranteedDraw.map { ResultsMapper.map(it) },
                            isLegacySix49Draw = isLegacySix49Draw,
                        )
                    }
                },
            )
        }
}
