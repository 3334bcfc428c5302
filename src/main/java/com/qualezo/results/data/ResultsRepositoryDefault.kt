/*
 * Fetches lottery draw data through a JSON request executor and turns the raw API responses into
 * result objects for callers. getGameDrawDates sends a "GetDrawGames" request and maps each
 * returned draw to a display date, a parsed date, a game name and an id. getGameDrawResults sends
 * "getDrawGameDetails" using a per-call Gson that carries custom deserializers, then branches on
 * the game name to build one of four result shapes with the date, money, entries and prize mappers
 * held by ResultsMapper. In both methods an API failure becomes Empty and a network error becomes
 * Loading, and no state is kept between calls beyond the injected collaborators.
 */
package com.qualezo.results.data

import com.qualezo.lotto.R
import com.qualezo.network.JsonRequestExecutor
import com.qualezo.network.MasApiRequest
import com.qualezo.network.MasApiResult
import com.qualezo.results.business.GameName
import com.qualezo.results.data.deserializers.AtlanticBreakdownsDeserializer
import com.qualezo.results.data.deserializers.BonusDrawDeserializer
import com.qualezo.results.data.deserializers.GuaranteedDrawDeserializer
import com.qualezo.results.data.deserializers.PromotionalDrawDeserializer
import com.qualezo.results.data.deserializers.ResultsActionMessageOptionsDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.DecimalFormat
import java.util.Locale
import resultmappers.PrizeMapper
import resultmappers.ResultsMapper

/**
 * Implements ResultsDataSource with no mutable fields; the injected gson is not used to parse the
 * draw-results response directly but is handed to each custom deserializer.
 */
class ResultsRepositoryDefault(
    private val api: JsonRequestExecutor,
    private val resultsMapper: ResultsMapper,
    private val gson: Gson
) : ResultsDataSource {

    /**
     * Passes null as the Gson argument to the executor, whereas getGameDrawResults supplies its
     * own configured instance.
     */
    override suspend fun getGameDrawDates(game: String): GameDrawDatesResult {
        val request = MasApiRequest(
            method = "GetDrawGames",
            body = hashMapOf("game" to game)
        )
        return when (
            val res = api.executeRequest(
                request,
                DrawDateApiResponse::class.java,
                null
            )
        ) {
            // An API-level failure is reported as an empty result and a network error as loading,
            // so callers can tell "no data" apart from "could not reach".
            MasApiResult.ApiFailure -> GameDrawDatesResult.Empty
            MasApiResult.NetworkError -> GameDrawDatesResult.Loading
            is MasApiResult.Success -> {
                // The safe cast and the null-safe chain collapse a wrong body type or any missing
                // level (response, body, drawGame) into null, which becomes Empty; a present but
                // empty list is not null and yields Success with no items.
                val items = (res.body as? DrawDateApiResponse)?.response?.body?.drawGame
                if (items == null) {
                    GameDrawDatesResult.Empty
                } else {
                    // The same raw date string on each item feeds both dateMapper.format for
                    // display and dateMapper.parse for the typed date, so both must accept the
                    // API's date format.
                    val dateMapper = resultsMapper.dateMapper
                    GameDrawDatesResult.Success(
                        items.map {
                            GameDrawDateResponse(
                                formattedDate = dateMapper.format(it.date),
                                date = dateMapper.parse(it.date),
                                gameName = it.gameName,
                                id = it.id
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Unlike getGameDrawDates, a successful call whose body lacks the header or draw data still
     * returns Success, with a null actionMessage or null drawResults rather than Empty.
     */
    override suspend fun getGameDrawResults(game: String, id: Int): DrawResultState {
        val dateMapper = resultsMapper.dateMapper
        val moneyFormatter = resultsMapper.moneyFormatter
        val entriesMapper = resultsMapper.entriesMapper
        val stringResources = resultsMapper.stringResources
        // Resolved once per call and reused as the fallback text wherever a number, name,
        // description or prize is missing.
        val tba = stringResources.getString(R.string.results_tba)
        val request = MasApiRequest(
            method = "getDrawGameDetails",
            body = hashMapOf("game" to game, "id" to id)
        )
        // A new Gson is built on every call; each of the five deserializers wraps the injected
        // gson and handles one nested response type.
        val requestGson = GsonBuilder()
            .registerTypeAdapter(
                MasActionMessageApiResponse::class.java,
                ResultsActionMessageOptionsDeserializer(gson)
            )
            .registerTypeAdapter(
                AtlanticBreakdownsListApi::class.java,
                AtlanticBreakdownsDeserializer(gson)
            )
            .registerTypeAdapter(
                PromotionalDrawsApi::class.java,
                PromotionalDrawDeserializer(gson)
            )
            .registerTypeAdapter(
                BonusDrawsApi::class.java,
                BonusDrawDeserializer(gson)
            )
            .registerTypeAdapter(
                GuaranteedDrawsApi::class.java,
                GuaranteedDrawDeserializer(gson)
            ).create()
        return when (
            val res = api.executeRequest(
                request,
                DrawResultsApiResponse::class.java,
                requestGson
            )
        ) {
            // Same failure mapping as getGameDrawDates: API failure gives Empty and network error
            // gives Loading.
            MasApiResult.ApiFailure -> DrawResultState.Empty
            MasApiResult.NetworkError -> DrawResultState.Loading
            is MasApiResult.Success -> {
                // A wrong body type or missing response leaves header and body null, so both
                // message and results end up null.
                val drawingResponse = (res.body as? DrawResultsApiResponse)?.response
                val header = drawingResponse?.header
                // Null type, message and option content become empty strings and null options
                // become an empty list; an option's url stays nullable.
                val message = header?.actionMessage?.let { message ->
                    MasActionMessageResponse(
                        type = message.type ?: "",
                        message = message.message ?: "",
                        options = message.options?.let { option ->
                            option.map {
                                MasOptionResponse(
                                    type = it.type ?: "",
                                    url = it.url,
                                    content = it.content ?: ""
                                )
                            }
                        } ?: emptyList()
                    )
                }
                val body = drawingResponse?.body
                val drawGames = body?.drawGame
                // The branches are checked in order against the game name; any name that matches
                // none of the first three falls into the last branch and is built as a Six49
                // result.
                val results = drawGames?.let {
                    when {
                        it.gameName == GameName.LMAX.stringName -> {
                            // Main prize rows here pass 5.0 as mapPrizePayout's second argument,
                            // while the other branches pass 3.0 or null, so each game's main
                            // prizes are formatted through a different argument.
                            val payouts = it.prizePayouts.prizePayout.map {
                                resultsMapper.mapPrizePayout(it, 5.0)
                            }
                            // Missing promotional draws give an empty list; commas in the winning
                            // numbers become spaces, so "3,7,19" is shown as "3 7 19", and missing
                            // numbers show the tba text.
                            val promotionalDraws = it.promotionalDraws?.promotionalDraw?.map {
                                val numbers = it.winningNumbers?.replace(",", " ") ?: tba
                                val prizePayout = it.prizePayouts?.prizePayout
                                // A null prizePayout passes a null value to the money formatter,
                                // so the prize text depends on how that formatter treats null.
                                val prize = moneyFormatter.format(prizePayout?.prizeValue, null)
                                val entries = prizePayout?.numberOfPrizes
                                val breakdown = prizePayout?.atlanticBreakdowns
                                PrizePayoutResponse(
                                    numbers,
                                    prize,
                                    entriesMapper.mapEntries(entries, breakdown)
                                )
                            } ?: emptyList()
                            val extras = it.extraPrizePayouts.prizePayout.map {
                                resultsMapper.mapPrizePayout(it, null)
                            }
                            // Splitting on "," does no trimming, so "4,8,15" gives ["4","8","15"]
                            // but "4, 8" keeps a leading space on "8".
                            DrawResults.LottoMaxResultsResponse(
                                date = dateMapper.format(it.date),
                                game = it.gameName,
                                winningNumbers = it.winningNumbers.split(","),
                                prizePayouts = payouts,
                                bonusNumber = it.bonusNumber.toString(),
                                extraNumbers = it.extraNumbers.split(","),
                                extraPrizePayouts = extras,
                                maxmillionPrizePayouts = promotionalDraws
                            )
                        }
                        // Built like the previous branch but with null passed to mapPrizePayout
                        // for the main prizes and no promotional draws.
                        it.gameName == GameName.BC49.stringName -> {
                            val payouts = it.prizePayouts.prizePayout.map { payout ->
                                resultsMapper.mapPrizePayout(payout, null)
                            }
                            val extras = it.extraPrizePayouts.prizePayout.map {
                                resultsMapper.mapPrizePayout(it, null)
                            }
                            DrawResults.Bc49ResultsResponse(
                                date = dateMapper.format(it.date),
                                game = it.gameName,
                                winningNumbers = it.winningNumbers.split(","),
                                prizePayouts = payouts,
                                bonusNumber = it.bonusNumber.toString(),
                                extraNumbers = it.extraNumbers.split(","),
                                extraPrizePayouts = extras
                            )
                        }
                        it.gameName == GameName.DGRD.stringName -> {
                            val payouts = it.prizePayouts.prizePayout.map {
                                // A null or blank displayName is replaced by the tba text.
                                val name = if (it.displayName.isNullOrBlank())
                                    tba
                                else
                                    it.displayName
                                // Annuity prizes read "<amount> a <PERIOD> for <DURATION>"
                                val prizeValue = it.annuity?.let { annuity ->
                                    if (annuity.duration.isNullOrBlank() || annuity.frequency.isNullOrBlank()) {
                                        // A blank or missing duration or frequency shows the tba
                                        // text even when an amount is set.
                                        tba
                                    } else if ((annuity.amount ?: 0) > 0) {
                                        // A null amount counts as 0 in this check, so only a
                                        // positive amount reaches the formatted annuity text.
                                        val amount = annuity.amount?.let { value ->
                                            "\$" + DecimalFormat("#,###").format(value)
                                        } ?: ""
                                        // Example: amount 1000, frequency "week", duration "life"
                                        // gives "$1,000 a WEEK for LIFE"; Locale.ROOT keeps the
                                        // uppercasing independent of the device language.
                                        amount + " a " + annuity.frequency.uppercase(Locale.ROOT) +
                                            " for " + annuity.duration.uppercase(Locale.ROOT)
                                    } else {
                                        // An annuity with a zero or negative amount shows the tba
                                        // text.
                                        tba
                                    }
                                } ?: moneyFormatter.format(it.prizeValue, 3.0)
                                // Each row pairs the name with the annuity text, or, when the
                                // payout has no annuity, with prizeValue formatted by
                                // moneyFormatter with 3.0; entries come from numberOfPrizes and
                                // atlanticBreakdowns.
                                PrizePayoutResponse(
                                    name,
                                    prizeValue,
                                    entriesMapper.mapEntries(it.numberOfPrizes, it.atlanticBreakdowns)
                                )
                            }
                            val extras = it.extraPrizePayouts.prizePayout.map { payout ->
                                resultsMapper.mapPrizePayout(payout, null)
                            }
                            val bonusDraws = it.bonusDraws?.bonusDraw?.map {
                                val winner = it.bonusWinningNumbers
                                // Hyphens in each place become spaces and the places are joined
                                // with ", ", so ["north-east","west"] gives "north east, west"; a
                                // null winner or location gives the tba text, but an empty list
                                // gives an empty string.
                                val location = winner?.location?.joinToString { place -> place.replace("-", " ") } ?: tba
                                val description = if (it.description.isNullOrBlank())
                                    tba
                                else
                                    it.description
                                // Bonus draw rows put the location in the first slot and the
                                // description in the second, with the winning numbers mapped as
                                // the entries.
                                PrizePayoutResponse(
                                    location,
                                    description,
                                    entriesMapper.mapWinningNumbers(winner?.winningNumber)
                                )
                            } ?: emptyList()
                            DrawResults.DailyGrandResultsResponse(
                                date = dateMapper.format(it.date),
                                game = it.gameName,
                                winningNumbers = it.winningNumbers.split(","),
                                prizePayouts = payouts,
                                bonusNumber = it.bonusNumber.toString(),
                                extraNumbers = it.extraNumbers.split(","),
                                extraPrizePayouts = extras,
                                bonusDraws = bonusDraws
                            )
                        }
                        else -> {
                            // Reached for every game name not matched above.
                            val guaranteedDraws = it.guaranteedDraws?.guaranteedDraw
                            // Takes the first guaranteed draw whose first winning-number entry has
                            // prizeDiv 20, then that entry; draws with an empty winner list are
                            // skipped, and the result is null when none match.
                            val goldBallWinners =
                                guaranteedDraws
                                    ?.find { guaranteeEntry ->
                                        guaranteeEntry.guaranteedWinningNumbers
                                            .firstOrNull()?.prizeDiv == 20
                                    }
                                    ?.guaranteedWinningNumbers
                                    ?.firstOrNull()
                            // Takes the full winner list of the first guaranteed draw whose first
                            // entry has prizeDiv 21, or an empty list when none match.
                            val superDrawsGuaranteed =
                                guaranteedDraws
                                    ?.find { guaranteeEntry ->
                                        guaranteeEntry.guaranteedWinningNumbers
                                            .firstOrNull()?.prizeDiv == 21
                                    }
                                    ?.guaranteedWinningNumbers ?: emptyList()
                            val payouts = it.prizePayouts.prizePayout.map {
                                resultsMapper.mapPrizePayout(it, 3.0)
                            }
                            val extras = it.extraPrizePayouts.prizePayout.map {
                                resultsMapper.mapPrizePayout(it, null)
                            }
                            // goldBallDraw stays null when no prizeDiv 20 entry was found;
                            // otherwise a missing winning number shows the tba text and a missing
                            // location becomes an empty string.
                            val goldBallDraw = goldBallWinners?.let {
                                 GoldBallDrawResponse(
                                     whiteBallPrizeAmount = it.whiteBallPrizeAmount,
                                     goldBallPrizeAmount = it.goldBallPrizeAmount,
                                     goldBallDrawn = it.goldBallDrawn,
                                     prizeDiv = it.prizeDiv ?: 0,
                                     winningNumber = PrizeMapper.formatOrDefault(
                                         it.winningNumber,
                                         tba
                                     ),
                                     location = it.location ?: "",
                                     numberOfBallsDrawn = it.numberOfBallsDrawn,
                                 )
                            }
                            // The guaranteedDraw field always gets the mapped prizeDiv 21 winners,
                            // whatever the draw version.
                            val goldBallPrizes =
                                resultsMapper.prizeMapper.mapGuaranteedWinners(superDrawsGuaranteed)
                            // Only a drawVersion of exactly 0.0 builds super draws; the same test
                            // sets isLegacySix49Draw, so the two always agree.
                            val superDraws = if (it.drawVersion == 0.0) {
                                buildList {
                                    // With no prizeDiv 20 winner, the numbers and description fall
                                    // back to the tba text and the prize label to an empty string.
                                    val numbers = PrizeMapper.formatOrDefault(
                                        goldBallWinners?.winningNumber,
                                        tba
                                    )
                                    val description = PrizeMapper.formatOrDefault(
                                        goldBallWinners?.description,
                                        tba
                                    )
                                    // The gold-ball winner's location, not a prize amount, fills
                                    // the prize label of the single winner entry, whose count is
                                    // fixed at "1".
                                    val prize = PrizeMapper.formatOrDefault(
                                        goldBallWinners?.location,
                                        ""
                                    )
                                    add(
                                        PrizePayoutResponse(
                                            numbers,
                                            description,
                                            listOf(PrizeWinnerResponse(prize, "1"))
                                        )
                                    )
                                    // The prizeDiv 21 winners follow the gold-ball row, so the
                                    // super draw list has one more row than there are mapped
                                    // guaranteed winners.
                                    val guaranteedWinners =
                                        resultsMapper.prizeMapper.mapGuaranteedWinners(superDrawsGuaranteed)
                                    addAll(guaranteedWinners)
                                }
                            } else {
                                emptyList()
                            }
                            // winningNumbers and extraNumbers are split on "," without trimming,
                            // as in the other branches.
                            DrawResults.Six49ResultsResponse(
                                date = dateMapper.format(it.date),
                                game = it.gameName,
                                winningNumbers = it.winningNumbers.split(","),
                                prizePayouts = payouts,
                                bonusNumber = it.bonusNumber.toString(),
                                extraNumbers = it.extraNumbers.split(","),
                                extraPrizePayouts = extras,
                                goldBallDraw = goldBallDraw,
                                superDraws = superDraws,
                                guaranteedDraw = goldBallPrizes,
                                isLegacySix49Draw = it.drawVersion == 0.0
                            )
                        }
                    }
                }
                // Either field may be null: the message when the header has no action message, and
                // the results when the body has no draw game.
                DrawResultState.Success(
                    actionMessage = message,
                    drawResults = results
                )
            }
        }
    }
}
