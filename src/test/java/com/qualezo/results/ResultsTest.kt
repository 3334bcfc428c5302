/*
 * Tests the results view model and its formatters on Robolectric, mostly against a local HTTP
 * server whose fixed answers decide the expected draws, dates and prizes. results() wires the view
 * model the way the app does: repository over masApi, the mapper chain and the shared formatter.
 * It also lets a test wrap the draw-results use case to hold a call back. Tests either call the
 * view model's handlers and wait on uiState with await, or render ResultsScreen through the
 * compose rule and tap it. One-shot flows are collected before the action that emits them. The
 * shared AppDataStore carries a scanned ticket into the view model, and the formatter is also
 * called directly.
 */
package com.qualezo.results

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.tracking.AnalyticsDispatcher
import com.google.gson.Gson
import com.qualezo.core.await
import com.qualezo.core.masApi
import com.qualezo.datastore.AppDataStore
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.datastore.ScanResultsData
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.lotto.R
import com.qualezo.results.business.DrawResult
import com.qualezo.results.business.GetGameDrawDatesUseCaseDefault
import com.qualezo.results.business.GetGameDrawResultsUseCase
import com.qualezo.results.business.GetGameDrawResultsUseCaseDefault
import com.qualezo.results.business.GoldBallDraw
import com.qualezo.results.business.PrizePayout
import com.qualezo.results.business.PrizeWinner
import com.qualezo.results.data.ResultsRepositoryDefault
import com.qualezo.results.view.CarouselEvent
import com.qualezo.results.view.CarouselItem
import com.qualezo.results.view.DrawBallResources
import com.qualezo.results.view.GameInfo
import com.qualezo.results.view.GameItemState
import com.qualezo.results.view.LegacyBallIds
import com.qualezo.results.view.NextBallResources
import com.qualezo.results.view.PrizeFormatter
import com.qualezo.results.view.ResultsEmpty
import com.qualezo.results.view.ResultsErrorDialogState
import com.qualezo.results.view.ResultsNumberFormatter
import com.qualezo.results.view.ResultsScreen
import com.qualezo.results.view.ResultsUiAction
import com.qualezo.results.view.ResultsViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.AndroidStringResources
import resources.EnabledFlag
import resultmappers.DateMapper
import resultmappers.EntriesMapper
import resultmappers.MoneyFormatter
import resultmappers.PrizeMapper
import resultmappers.ResultsMapper
import standin.StandInServer
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(false))
    private val strings = AndroidStringResources(context)
    /**
     * Passed into every view model that results() builds. Tests set scanResultsData on it before
     * the screen or first game selection, and read it back to see whether the view model used it
     * up.
     */
    private val dataStore = AppDataStore()
    /**
     * The same formatter the view model uses, kept as a field so the gold-ball mapping can also be
     * tested on its own.
     */
    private val formatter = ResultsNumberFormatter(PrizeFormatter(strings), LegacyBallIds(), GameItemState(LegacyBallIds()), strings)

    /** The results view model as the app's graph builds it. */
    private fun results(
        baseUrl: String = StandInServer.start().url(StandInServer.BASE_PATH).toString(),
        drawResults: (GetGameDrawResultsUseCase) -> GetGameDrawResultsUseCase = { it },
    ): ResultsViewModel {
        // The default baseUrl calls StandInServer.start() each time results() runs without an
        // address. A test that passes its own address skips the server entirely.
        val repository = ResultsRepositoryDefault(
            masApi(baseUrl, preferences, environments),
            ResultsMapper(DateMapper(), MoneyFormatter(strings), EntriesMapper(strings), PrizeMapper(strings), strings),
            Gson()
        )
        // drawResults receives the real use case and may return a wrapper; the default lambda
        // returns it unchanged.
        return ResultsViewModel(
            GetGameDrawDatesUseCaseDefault(repository), drawResults(GetGameDrawResultsUseCaseDefault(repository)), environments,
            formatter, Dispatchers.IO, AnalyticsDispatcher(listOf(AnalyticsEventLogger())), dataStore, ResultsEmpty()
        )
    }

    /**
     * Only the two tests that render ResultsScreen use this rule; the others drive the view model
     * directly.
     */
    @get:Rule
    val rule = createComposeRule()

    /**
     * Returns on a loaded draw or on an error dialog, so a failing request ends the wait at once
     * instead of timing out; each caller then asserts which one it got.
     */
    private fun ResultsViewModel.loaded() = uiState.await { !it.isLoading && (it.drawResult != null || it.errorDialog != null) }

    @Test
    fun choosingAGameShowsItsNewestDraw() {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.LottoMax())
        val state = viewModel.loaded()
        assertEquals(listOf("December 11, 2026", "December 8, 2026", "December 4, 2026"), state.drawDates.map { it.formattedDate })
        // The first listed date is the one selected, so the dates come newest first and a new game
        // opens its newest draw.
        assertEquals(state.drawDates.first(), state.selectedDrawDate)
        val draw = state.drawResult as DrawResult.LottoMaxResults
        assertEquals(listOf("3", "11", "19", "24", "33", "41", "48"), draw.winningNumbers)
        assertEquals("7", draw.bonusNumber)
        // The top tier of the payout table, with its one winner's province and count.
        assertEquals(PrizePayout("7/7", "$55,000,000.00", listOf(PrizeWinner("BC", "1"))), draw.prizePayouts.first())
        // the ticket price is a free play
        assertEquals("Free Play", draw.prizePayouts.last().prizeValue)
        // The promotional draw's number set is shown in place of a tier name. Its single winner
        // row has an empty province and a count of "0".
        assertEquals(listOf(PrizePayout("2 9 17 28 36 40 49", "$1,000,000.00", listOf(PrizeWinner("", "0")))), state.draws.promotionalDraws)
        assertEquals(GameInfo.LottoMaxInfo.instance, state.resultsPageProperties)
        assertFalse(state.showGoldBallResults)
    }

    @Test
    fun theScreenShowsTheCarouselsGameWithItsTables() {
        val viewModel = results()
        var opened: String? = null
        // Records any link the screen asks to open, so the end of the test can check that none
        // was.
        rule.setContent { ResultsScreen(openUrl = { opened = it }, closeApp = {}, viewModel = viewModel) }
        // the carousel settles on its first game, Lotto Max
        rule.waitUntil(5000) { viewModel.uiState.value.drawResult != null }
        rule.onNodeWithText("Lotto Max winning numbers").assertExists()
        // Tapping the selected date opens the date dialog; tapping the second date then loads that
        // draw, whose answer carries a service message.
        rule.onNodeWithText("December 11, 2026").performScrollTo().performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.drawDateDialogState.isVisible }
        rule.onNodeWithText("December 8, 2026").performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.serviceMessage != null }
        rule.onNodeWithText("Results are unofficial until verified.").assertExists()
        // a button of a type the app does not know is left out
        rule.onNodeWithText("Later").assertDoesNotExist()
        // OK dismisses the message. The wait below confirms it left the state, not just the
        // screen.
        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.serviceMessage == null }
        rule.onNodeWithText("Lotto Max prize breakdown").performScrollTo().performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.tablesExpandedState.isBreakdownTableExpanded.isExpanded }
        // The row text is looked up in the unmerged tree, because the table row's texts can merge
        // into their parent's semantics.
        rule.onNodeWithText("7/7", useUnmergedTree = true).assertExists()
        assertNull(opened)
    }

    @Test
    fun aTicketsGameIsScrolledToAndItsGoldBallShown() {
        val viewModel = results()
        // Stored before setContent, so the view model finds the scanned ticket when the screen
        // starts. The waits below expect it to pick the gold-ball game instead of the carousel's
        // first one.
        dataStore.scanResultsData = ScanResultsData(51, null)
        rule.setContent { ResultsScreen(openUrl = {}, closeApp = {}, viewModel = viewModel) }
        // Waiting for not-loading as well makes sure the draw behind the gold-ball state has
        // landed before the text checks.
        rule.waitUntil(5000) { viewModel.uiState.value.goldBallDrawUiState != null && !viewModel.uiState.value.isLoading }
        rule.onNodeWithText("Lotto 6/49 winning numbers").assertExists()
        rule.onNodeWithText("Gold Ball prize breakdown").performScrollTo().performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.tablesExpandedState.isGoldBallBreakdownTableExpanded.isExpanded }
        rule.onNodeWithText("Balls in this draw: 23").performScrollTo().assertExists()
        rule.onNodeWithText("Next Gold Ball jackpot").assertExists()
        rule.onNodeWithText("Super Draw").performScrollTo().performClick()
        rule.waitUntil(5000) { viewModel.uiState.value.tablesExpandedState.isSuperDrawTableExpanded.isExpanded }
        // The Super Draw's entries show only in the unmerged tree and further down the list, hence
        // useUnmergedTree and performScrollTo.
        rule.onNodeWithText("40555666-03", useUnmergedTree = true).performScrollTo().assertExists()
    }

    @Test
    fun aLateDrawOfTheGameLeftIsNotShown() {
        val heldBack = CompletableDeferred<Unit>()
        // The wrapper lets Lotto Max's request finish but then holds its answer until heldBack
        // completes. Other games pass straight through.
        val viewModel = results { real ->
            object : GetGameDrawResultsUseCase {
                override suspend fun fetchDrawResults(gameName: String, drawId: Int) =
                    real.fetchDrawResults(gameName, drawId).also { if (gameName == "lmax") heldBack.await() }
            }
        }
        viewModel.onNewGameSelected(CarouselItem.LottoMax())
        // Dates fetched while still loading means the Lotto Max draw request is in flight and
        // blocked.
        viewModel.uiState.await { it.datesRetrieved && it.isLoading }
        // another game is chosen while Lotto Max's draw is still on its way
        viewModel.onNewGameSelected(CarouselItem.DailyGrand())
        viewModel.uiState.await { !it.isLoading && it.drawResult is DrawResult.DailyGrandResults }
        // Releasing the held answer only after Daily Grand has loaded makes the Lotto Max result
        // arrive late.
        heldBack.complete(Unit)
        // Gives the released answer time to reach the state, so the check below would catch it
        // overwriting the shown game.
        Thread.sleep(300)
        assertTrue(viewModel.uiState.await { !it.isLoading }.drawResult is DrawResult.DailyGrandResults)
    }

    @Test
    fun sixFortyNineShowsTheGoldBallDrawAndItsSuperDraw() {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.Six49())
        val state = viewModel.loaded()
        assertTrue(state.showGoldBallResults)
        val goldBall = state.goldBallDrawUiState!!
        // a white ball, the 8th drawn: this draw's drum held 23 balls, the next one holds 22
        assertEquals(R.drawable.ic_six49_white_ball, goldBall.ballImage)
        assertEquals("$1 million", goldBall.jackpotText)
        assertEquals("30123456-01", goldBall.winningNumber)
        val breakdown = goldBall.goldBallBreakdownState
        assertEquals(PrizeWinner("Vancouver, BC", "1"), breakdown.whiteBallWinner)
        assertEquals(PrizeWinner("", "0"), breakdown.goldBallWinner)
        assertEquals("There were 23 balls in the Gold Ball draw.", breakdown.numberOfBallsInDraw)
        val drum = breakdown.goldBallBreakdownResultsState
        // Index 7 of the white-ball images is the 8th ball.
        assertEquals(DrawBallResources.whiteBallIds[7], drum.currentDrawImage)
        assertEquals("14", drum.currentPrizeValue)
        // the latest draw shows the next jackpot, $2 million more
        assertTrue(drum.shouldShowNextGoldBallJackpot)
        assertEquals("16", drum.nextPrizeValue)
        // The next draw's image is one index past the current one, 8 here, while the ball count
        // drops by one, from 23 to 22.
        assertEquals(NextBallResources.nextGoldBallIds[8], drum.nextDrawImage)
        assertEquals("22", drum.ballsInNextDraw)
        // In a Gold Ball draw the guaranteed prizes form their own list, keyed by match number,
        // and the super draws list stays empty.
        assertEquals(listOf("40222333-02", "40555666-03"), state.draws.guaranteedDraws.map { it.match })
        assertEquals(emptyList<PrizePayout>(), state.draws.superDraws)
    }

    @Test
    fun anOlderDrawIsPickedFromTheCalendar() {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.Six49())
        viewModel.loaded()
        // The calendar opens the date dialog; index 1 is the second date of the newest-first list.
        viewModel.onCalendarClicked()
        viewModel.uiState.await { it.drawDateDialogState.isVisible }
        viewModel.onDrawDateClicked(1)
        val state = viewModel.uiState.await { !it.isLoading && it.drawResult?.date == "December 9, 2026" }
        // Choosing a date closes the dialog and keeps the chosen index for when it reopens.
        assertFalse(state.drawDateDialogState.isVisible)
        assertEquals(1, state.drawDateDialogState.selectedOptionIndex)
        // a draw before the Gold Ball: its gold-ball row and guaranteed prizes form one table
        assertFalse(state.showGoldBallResults)
        assertEquals(
            listOf(
                PrizePayout("30111222-01", "$1,000,000", listOf(PrizeWinner("Victoria, BC", "1"))),
                PrizePayout("40111222-02", "$100,000", listOf(PrizeWinner("Surrey, BC", "1")))
            ),
            state.draws.superDraws
        )
        // not the latest draw: no next jackpot
        assertFalse(state.goldBallDrawUiState!!.goldBallBreakdownState.goldBallBreakdownResultsState.shouldShowNextGoldBallJackpot)
    }

    @Test
    fun dailyGrandShowsAnnuitiesAndBonusDraws() {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.DailyGrand())
        val draw = viewModel.loaded().drawResult as DrawResult.DailyGrandResults
        // Daily Grand prizes may be annuities rather than sums, so the payout text is checked as
        // shown for the first, third and second tiers.
        assertEquals("$1,000 a DAY for LIFE", draw.prizePayouts[0].prizeValue)
        assertEquals("$4.00", draw.prizePayouts[2].prizeValue)
        assertEquals(listOf(PrizeWinner("BC", "1")), draw.prizePayouts[1].winners)
        // Bonus draw rows put the place in the tier field and the ticket's entry where the winner
        // count would be.
        assertEquals(listOf(PrizePayout("Prince George, BC", "$25,000 a year for life", listOf(PrizeWinner("", "C-1234567-8")))), draw.bonusDraws)
    }

    @Test
    fun aCheckedTicketOpensItsGameAndDraw() = runBlocking {
        val viewModel = results()
        // A scanned ticket with its draw date, taken at the start of that day in the Vancouver
        // time zone.
        dataStore.scanResultsData = ScanResultsData(59, LocalDate.of(2026, 12, 9).atStartOfDay(ZoneId.of("America/Vancouver")))
        // The collector runs on its own thread with its own 5 s limit. The yield and the short
        // sleep give it time to subscribe before the selection below emits.
        val event = async(Dispatchers.IO) { withTimeout(5000) { viewModel.gameSelectionEvents.first() } }
        yield()
        Thread.sleep(100)
        // With a pending scan, choosing any game sends the carousel to the scan's game instead and
        // clears the stored scan.
        viewModel.onNewGameSelected(CarouselItem.LottoMax())
        assertEquals(CarouselEvent.GameSelected(CarouselItem.BC49()), event.await())
        assertNull(dataStore.scanResultsData)
        // the carousel scrolls there and selects it
        viewModel.onNewGameSelected(CarouselItem.BC49())
        val state = viewModel.uiState.await { !it.isLoading && it.selectedDrawDate != null && (it.drawResult != null || it.errorDialog != null) }
        // The scan's date, not the newest draw, is expected to decide which draw date is selected.
        assertEquals(5201, state.selectedDrawDate!!.id)
        // the stand-in has no details for that draw: the server's failure is the generic error
        assertEquals(ResultsErrorDialogState(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text), state.errorDialog)
        viewModel.onErrorDialogClicked()
        viewModel.uiState.await { it.errorDialog == null }
        // runBlocking returns its last expression, and JUnit needs a test method that returns
        // nothing, hence the trailing Unit.
        Unit
    }

    @Test
    fun noConnectionShowsTheNoInternetDialog() {
        // Binds a free port and closes it again, so connecting there is refused. That failure must
        // map to the no-internet dialog.
        val closedPort = ServerSocket(0).use { it.localPort }
        val viewModel = results("http://127.0.0.1:$closedPort/")
        viewModel.onNewGameSelected(CarouselItem.BC49())
        val state = viewModel.uiState.await { it.errorDialog != null }
        assertEquals(ResultsErrorDialogState(R.string.generic_no_internet_dialog_title, R.string.generic_no_internet_dialog_text), state.errorDialog)
        // The very first request, for the dates, fails, so no dates are recorded.
        assertFalse(state.datesRetrieved)
    }

    @Test
    fun theServersMessageIsShownAndItsButtonsWork() = runBlocking {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.LottoMax())
        viewModel.loaded()
        viewModel.onDrawDateClicked(1)
        val message = viewModel.uiState.await { it.serviceMessage != null }.serviceMessage!!
        assertEquals("Results are unofficial until verified.", message.message)
        // The state keeps every option the server sent, including the "later" type that the screen
        // leaves out.
        assertEquals(listOf("ok", "later"), message.options.map { it.type })
        val action = async(Dispatchers.IO) { withTimeout(5000) { viewModel.serviceEventsFlow.first() } }
        yield()
        Thread.sleep(100)
        // EXIT emits Close on the service events flow, which is collected beforehand in the same
        // way as the ticket test.
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.EXIT, null, "Exit"))
        assertEquals(ResultsUiAction.Close, action.await())
        // OK only dismisses the message.
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.OK, null, "OK"))
        viewModel.uiState.await { it.serviceMessage == null }
        Unit
    }

    @Test
    fun tablesToggleAndCollapseOnANewResult() {
        val viewModel = results()
        viewModel.onNewGameSelected(CarouselItem.LottoMax())
        viewModel.loaded()
        viewModel.onToggleBreakdownTable()
        viewModel.uiState.await { it.tablesExpandedState.isBreakdownTableExpanded.isExpanded }
        viewModel.onToggleExtraTable()
        viewModel.uiState.await { it.tablesExpandedState.isExtraTableExpanded.isExpanded }
        // A second toggle collapses the table again.
        viewModel.onToggleExtraTable()
        viewModel.uiState.await { !it.tablesExpandedState.isExtraTableExpanded.isExpanded }
        viewModel.onDrawDateClicked(1)
        viewModel.uiState.await { !it.isLoading && it.drawResult?.date == "December 8, 2026" }
        // Loading another draw collapses the table that was expanded before it.
        assertFalse(viewModel.uiState.value.tablesExpandedState.isBreakdownTableExpanded.isExpanded)
    }

    @Test
    fun theCarouselTurnsTheShorterWay() {
        val viewModel = results()
        // from Lotto Max, the first game
        assertEquals(0, viewModel.getCarouselAnimationDirection(CarouselItem.LottoMax()))
        assertEquals(1, viewModel.getCarouselAnimationDirection(CarouselItem.BC49()))
        assertEquals(2, viewModel.getCarouselAnimationDirection(CarouselItem.Six49()))
        // Daily Grand is one step back, which is shorter than going forward past the other games.
        assertEquals(-1, viewModel.getCarouselAnimationDirection(CarouselItem.DailyGrand()))
    }

    @Test
    fun aDrawnGoldBallRefillsTheDrumAndResetsTheJackpot() {
        // The formatter is called directly with a hand-built draw. A drawn gold ball is expected
        // to give the gold image, a refilled drum for the next draw and a reset next prize.
        val state = formatter.map(GoldBallDraw(1000000, 30000000, 20, "30999888-01", true, "Surrey, BC", 12, 19), false)!!
        assertEquals(R.drawable.ic_six49_gold_ball, state.ballImage)
        assertEquals("$30 million", state.jackpotText)
        assertEquals(PrizeWinner("Surrey, BC", "1"), state.goldBallBreakdownState.goldBallWinner)
        val drum = state.goldBallBreakdownState.goldBallBreakdownResultsState
        assertEquals(DrawBallResources.goldBallIds[11], drum.currentDrawImage)
        assertEquals("10", drum.nextPrizeValue)
        assertEquals("30", drum.ballsInNextDraw)
        assertEquals(NextBallResources.nextGoldBallIds[0], drum.nextDrawImage)
        // no amount yet: TBA, shown without the dollar sign
        val unknown = formatter.map(GoldBallDraw(null, null, 20, "x", false, "", null, null), true)!!
        assertEquals("TBA", unknown.jackpotText)
        assertTrue(unknown.goldBallBreakdownState.goldBallBreakdownResultsState.isCurrentPrizeMissing)
        assertFalse(unknown.goldBallBreakdownState.shouldShowResultsBreakdown)
        // No draw at all maps to no state.
        assertNull(formatter.map(null, true))
    }

    @Test
    fun drawDatesAndEntriesAreRead() {
        // A fixed UTC zone keeps the formatted date independent of the machine running the test.
        val dates = DateMapper(ZoneId.of("UTC"))
        assertEquals("February 16, 2023", dates.format("2023-02-16"))
        // A string that does not parse as a date is returned unchanged.
        assertEquals("soon", dates.format("soon"))
        assertNull(dates.parse(null))
        val entries = EntriesMapper(strings)
        // With no entries, a single row with an empty province and TBA in place of a count is
        // produced.
        assertEquals(listOf(PrizeWinner("", "TBA")), entries.mapEntries(null, null).map { PrizeWinner(it.province, it.numberOfPrizes) })
        // Winning numbers are split on the comma and the space after it.
        assertEquals(listOf("12", "34"), entries.mapWinningNumbers("12, 34").map { it.numberOfPrizes })
        // A missing amount is shown as TBA whatever the second argument is.
        assertEquals("TBA", MoneyFormatter(strings).format(null, 3.0))
    }
}
