/*
 * Runs the ticket scan feature end to end under Robolectric. It covers the scanner route, fed
 * camera frames read from a folder, and the results view model, wired through its real repository,
 * use case and mappers to the HTTP API at a StandInServer URL. ticketCheck builds each results
 * view model, and the ticket number it is given picks the server answer whose outcome the test
 * then asserts. Tests either drive the Compose screens through the rule or call the view model
 * directly, pumping the paused main looper with ShadowLooper.idleMainLooper while they wait.
 * Analytics are checked through Robolectric's log under tag FA, and the draw a win links to is
 * checked through the shared AppDataStore.
 */
package com.qualezo.scan

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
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
import com.qualezo.games.business.GameBanners
import com.qualezo.games.business.GameCodes
import com.qualezo.lotto.R
import com.qualezo.scan.results.business.DateMapper
import com.qualezo.scan.results.business.GetTicketEnquiryResultUseCaseDefault
import com.qualezo.scan.results.business.TicketStatusMapper
import com.qualezo.scan.results.data.MasHeaderMapper
import com.qualezo.scan.results.data.ScanResultsMasTypeProvider
import com.qualezo.scan.results.data.ScanResultsRepositoryDefault
import com.qualezo.scan.results.view.ErrorDialog
import com.qualezo.scan.results.view.MainPrize
import com.qualezo.scan.results.view.ScanResultsEvent
import com.qualezo.scan.results.view.ScanResultsScreen
import com.qualezo.scan.results.view.ScanResultsUiMapper
import com.qualezo.scan.results.view.ScanResultsViewModel
import com.qualezo.scan.results.view.TicketStatus
import com.qualezo.scan.results.view.onServiceMessageButtonClicked
import com.qualezo.scan.results.view.onStart
import com.qualezo.scan.scanner.view.ScannerRoute
import com.qualezo.scan.scanner.view.ScannerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import resources.AndroidStringResources
import resources.EnabledFlag
import standin.StandInServer
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * JUnit builds a new instance for each test, so these objects are new in every test, including
     * the dataStore that the view model writes and the test reads.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(false))
    private val strings = AndroidStringResources(context)
    private val analytics = AnalyticsDispatcher(listOf(AnalyticsEventLogger()))
    private val dataStore = AppDataStore()

    @get:Rule
    val rule = createComposeRule()

    @After
    fun noFrames() {
        // The camera reads this JVM-wide property when it starts. Clearing it after each test
        // keeps the frames folder from reaching a camera in a later test, which then finds no
        // folder and gives no frames.
        System.clearProperty("camera.frames")
    }

    /** The ticket check's view model as the app's graph builds it. */
    private fun ticketCheck(ticket: String, baseUrl: String = StandInServer.start().url(StandInServer.BASE_PATH).toString()): ScanResultsViewModel {
        val repository = ScanResultsRepositoryDefault(
            masApi(baseUrl, preferences, environments), preferences, MasHeaderMapper(),
            ScanResultsMasTypeProvider(preferences, environments), Gson()
        )
        return ScanResultsViewModel(
            analytics, GetTicketEnquiryResultUseCaseDefault(repository, TicketStatusMapper(DateMapper())), GameCodes(),
            SavedStateHandle(mapOf("ticket" to ticket)), preferences, ScanResultsUiMapper(GameBanners(), strings),
            dataStore, Dispatchers.IO, strings
        )
    }

    /**
     * Returns the first UI state whose ticketInquiryHasBeenMade is true, so the status read from
     * it is the check's answer rather than an earlier state. It is also called outside coroutines,
     * so it waits without suspending.
     */
    private fun ScanResultsViewModel.checked() = uiState.await { it.ticketInquiryHasBeenMade }

    @Test
    fun theCamerasBarcodeIsTheTicketChecked() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // Set before the screen is composed, because the camera's thread reads the folder once the
        // camera starts. The path is relative, so it resolves against the working directory.
        System.setProperty("camera.frames", "stubs/data/camera/winner")
        val tickets = mutableListOf<String>()
        rule.setContent { ScannerRoute(navigateToResults = { tickets += it }, viewModel = ScannerViewModel(analytics, Dispatchers.IO)) }
        // the camera's frames and the detector's answers reach the main thread through its looper
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); tickets.isNotEmpty() }
        // Comparing with a one-element list also fails if a second navigation has arrived by this
        // point, even though the camera repeats its frames about ten times a second.
        assertEquals(listOf("290123456789"), tickets)
        // AnalyticsEventLogger's lines land in Robolectric's log under tag FA. Only part of the
        // event name is matched.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("_scan_ticket") })
    }

    @Test
    fun withoutTheCameraTheScreenAsksForIt() {
        shadowOf(context).denyPermissions(Manifest.permission.CAMERA)
        rule.setContent { ScannerRoute(navigateToResults = {}, viewModel = ScannerViewModel(analytics, Dispatchers.IO)) }
        // No explicit wait is needed, because onNodeWithText lets composition settle first. The
        // text must match the node's whole text.
        rule.onNodeWithText("Allow camera").assertExists()
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("_camera_verification") })
    }

    @Test
    fun aWinningTicketShowsItsPrizesAndLinksToItsDraw() {
        val viewModel = ticketCheck("290123456789")
        var toResults = 0
        // There is no onStart call here: the check is expected to start once the screen is shown,
        // whereas tests without a screen call onStart themselves.
        rule.setContent { ScanResultsScreen(onNavigateBack = {}, navigateToResults = { toResults++ }, openUrl = {}, closeApp = {}, viewModel = viewModel) }
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); viewModel.uiState.value.ticketStatus != null }
        // The cast throws if the server's answer led to any other status, which fails the test.
        val winner = viewModel.uiState.value.ticketStatus as TicketStatus.Winner
        assertEquals(MainPrize("1,000", isCash = true), winner.mainPrize)
        assertEquals(listOf("Free Play"), winner.subPrizes)
        assertEquals(R.drawable.ic_lmax_banner, winner.productLogo)
        rule.onNodeWithText("You won").assertExists()
        // The link may lie below the visible part of the screen, so it is scrolled into view
        // before the click.
        rule.onNodeWithText("See Lotto Max results").performScrollTo().performClick()
        // Waits for the click to reach navigateToResults. The draw stored in dataStore, checked
        // next, is midnight in the Vancouver zone, so 11 December 2026 becomes
        // 2026-12-11T00:00-08:00, since that zone is on standard time in December.
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); toResults == 1 }
        // the results tab opens on that game and draw
        assertEquals(ScanResultsData(29, LocalDate.of(2026, 12, 11).atStartOfDay(ZoneId.of("America/Vancouver"))), dataStore.scanResultsData)
    }

    @Test
    fun eachOutcomeHasItsStatus() {
        // Each check gets its own view model: onStart sends the request and checked waits for its
        // answer.
        val notAWinner = ticketCheck("510987654321").also { it.onStart() }.checked().ticketStatus as TicketStatus.NotAWinner
        assertTrue(notAWinner.showResultsButton)
        assertTrue(notAWinner.isDrawsRemaining)
        // on draw break there are no results to link to yet
        assertFalse((ticketCheck("590000000009").also { it.onStart() }.checked().ticketStatus as TicketStatus.NotAWinner).showResultsButton)
        // Unsupported and Invalid carry the text shown to the user, so these assertions compare
        // the strings as well as the kind of status.
        assertEquals(TicketStatus.Unsupported("This ticket cannot be checked with the app."), ticketCheck("130000000013").also { it.onStart() }.checked().ticketStatus)
        assertEquals(TicketStatus.Invalid("This ticket number is not valid."), ticketCheck("000011112222").also { it.onStart() }.checked().ticketStatus)
        // a status the app does not know: the generic error
        assertEquals(TicketStatus.LoadingStatus, ticketCheck("990000000099").also { it.onStart() }.checked().ticketStatus)
        // a Double Play ticket shows both games' banners
        val doublePlay = ticketCheck("210000000021").also { it.onStart() }.checked().ticketStatus as TicketStatus.Winner
        // Pairing the logos lets one assertion check both the main and the secondary logo against
        // the two values of GameBanners.defaultBanner.
        assertEquals(GameBanners.defaultBanner.first to GameBanners.defaultBanner.second, doublePlay.productLogo to doublePlay.secondaryProductLogo)
        assertEquals(MainPrize("50", isCash = true), doublePlay.mainPrize)
    }

    @Test
    fun theWinSoundPlaysOnlyWithAudioOn() = runBlocking {
        preferences.setAudioPreference(true)
        val loud = ticketCheck("290123456789")
        // The collector runs on the IO pool and gives up after 5 s. The 100 ms sleep gives it time
        // to start collecting before onStart, since an event sent earlier could be missed.
        val event = async(Dispatchers.IO) { withTimeout(5000) { loud.uiEvents.first() } }
        Thread.sleep(100)
        loud.onStart()
        // the view model goes on on the main thread: run its looper until the event comes
        while (!event.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // With audio on, the first event of a winning check is expected to be
        // ScanResultsEvent.Retry.
        assertEquals(ScanResultsEvent.Retry, event.await())

        preferences.setAudioPreference(false)
        val quiet = ticketCheck("290123456789")
        // runCatching turns the timeout after 1.5 s into null, so null means no event came. The
        // loop below therefore runs for about that long.
        val none = async(Dispatchers.IO) { runCatching { withTimeout(1500) { quiet.uiEvents.first() } }.getOrNull() }
        Thread.sleep(100)
        quiet.onStart()
        while (!none.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertNull(none.await())
    }

    @Test
    fun aFailedCheckShowsItsErrorDialog() {
        // ServerSocket(0) takes a free port and use closes it at once, so a connection to it is
        // most likely refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val viewModel = ticketCheck("290123456789", "http://127.0.0.1:$closedPort/")
        viewModel.onStart()
        // A refused connection gives ErrorDialog with its default arguments, unlike the server's
        // failure answer below, which gives the generic title and text.
        assertEquals(ErrorDialog(), viewModel.uiState.await { it.errorDialog != null }.errorDialog)
        // the server answers with a failure (no such path): the generic error
        val failed = ticketCheck("290123456789", StandInServer.start().url("/").toString()).also { it.onStart() }
        assertEquals(
            ErrorDialog(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text),
            failed.uiState.await { it.errorDialog != null }.errorDialog
        )
    }

    @Test
    fun theServersMessageOffersItsLink() = runBlocking {
        val viewModel = ticketCheck("210000000021")
        rule.setContent { ScanResultsScreen(onNavigateBack = {}, navigateToResults = {}, openUrl = {}, closeApp = {}, viewModel = viewModel) }
        // The !! fails the test if the answer carried no service message.
        val message = viewModel.checked().serviceMessage!!
        assertEquals("Claim prizes over $1,000 at a lottery office.", message.message)
        // a button of a type the app does not know is left out
        rule.onNodeWithText("Where to claim").assertExists()
        rule.onNodeWithText("Later").assertDoesNotExist()
        // The first option is the one with the link. The fromType(...)!! below fails if its type
        // is not one that MasOptionType knows.
        val option = message.options.first()
        val event = async(Dispatchers.IO) { withTimeout(5000) { viewModel.uiEvents.first() } }
        Thread.sleep(100)
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.fromType(option.type)!!, option.url, option.content))
        // The click is expected to emit OpenUrl with the option's own URL, caught by the collector
        // started just before.
        assertEquals(ScanResultsEvent.OpenUrl(option.url!!), event.await())
        // An OK option without a URL dismisses the message, which the await below waits for.
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.OK, null, "OK"))
        viewModel.uiState.await { it.serviceMessage == null }
        // runBlocking returns its block's last value. Without this Unit the test would return the
        // UI state, and JUnit 4 rejects test methods that do not return void.
        Unit
    }
}
