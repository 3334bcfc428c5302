package com.qualezo.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.carousel.AutofillHelper
import app.carousel.DataHelper
import app.carousel.DeviceZone
import app.carousel.DrawDayLabeler
import app.carousel.FlowOperator
import app.carousel.GameItemMapper
import app.carousel.JackpotFormatter
import app.carousel.PrizeChecker
import app.tracking.AnalyticsDispatcher
import com.google.gson.Gson
import com.qualezo.core.masApi
import com.qualezo.core.retrofit
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.games.business.GetAllGamesDetailsUseCaseDefault
import com.qualezo.games.data.GamesRepositoryDefault
import com.qualezo.home.business.GetCmsUrlUseCaseDefault
import com.qualezo.home.business.GetHomePromosUseCaseDefault
import com.qualezo.home.business.Promotion
import com.qualezo.home.data.HomePromotionsApi
import com.qualezo.home.data.HomeRepositoryDefault
import com.qualezo.home.view.HomeErrorDialogState
import com.qualezo.home.view.HomeEvent
import com.qualezo.home.view.HomeViewModel
import com.qualezo.homemain.business.GetSettingsUseCaseDefault
import com.qualezo.homemain.data.HomeMainRepositoryDefault
import com.qualezo.homemain.data.MenuApi
import com.qualezo.homemain.view.HomeMainViewModel
import com.qualezo.lotto.R
import installcheck.IsTransactionalAppInstalledUseCaseDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import resources.AndroidStringResources
import resources.EnabledFlag
import standin.StandInServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(false))
    private val strings = AndroidStringResources(context)
    private val base = StandInServer.start().url(StandInServer.BASE_PATH).toString()
    /**
     * Shared by both view models, so their tracking goes to the same logger.
     */
    private val analytics = AnalyticsDispatcher(listOf(AnalyticsEventLogger()))

    /**
     * baseUrl feeds both the games client and the promotions Retrofit, so a closed port cuts off
     * both; devMenu becomes the EnabledFlag that sets plus19IconEnabled.
     */
    private fun home(baseUrl: String = base, devMenu: Boolean = true): HomeViewModel {
        val mapper = GameItemMapper(
            PrizeChecker(strings), AutofillHelper(strings), DataHelper(strings), FlowOperator(),
            DrawDayLabeler(DeviceZone(), strings), JackpotFormatter(strings), strings
        )
        return HomeViewModel(
            GetAllGamesDetailsUseCaseDefault(GamesRepositoryDefault(masApi(baseUrl, preferences, environments), mapper, Gson())),
            GetHomePromosUseCaseDefault(HomeRepositoryDefault(environments, retrofit(baseUrl).create(HomePromotionsApi::class.java))),
            EnabledFlag(devMenu), analytics, Dispatchers.IO, GetCmsUrlUseCaseDefault(environments),
            IsTransactionalAppInstalledUseCaseDefault(context), strings
        )
    }

    /** Points the stand-in server at a data folder holding just [files] while [block] runs. */
    private suspend fun <T> withServerData(vararg files: Pair<String, String>, block: suspend () -> T): T {
        // A fresh temporary folder per call, holding only the given name and text pairs; with no
        // pairs it is empty, so the server has no data to answer from.
        val dir = Files.createTempDirectory("data").toFile()
        files.forEach { (name, text) -> File(dir, name).writeText(text) }
        System.setProperty("stub.server.data", dir.path)
        // The finally block clears the property even when block throws or times out.
        return try { block() } finally { System.clearProperty("stub.server.data") }
    }

    @After
    fun resetServerData() { System.clearProperty("stub.server.data") }

    @Test
    fun gamesAndPromotionsLoadFromTheServer() = runBlocking {
        val viewModel = home()
        viewModel.getAllGamesDetails()
        viewModel.getHomeCarouselItems()
        // Both loads were started, and the wait holds until the state holds all four games and
        // both promotions.
        val state = withTimeout(5_000) { viewModel.uiState.first { it.games.size == 4 && it.promotions.size == 2 } }
        // The promotion's image path is resolved against the server's base URL.
        assertEquals(Promotion(base + "cms/promos/holiday.png", "Gift a ticket this holiday season.", "holiday_gift"), state.promotions[0])
        assertEquals(null, state.errorDialog)
        // The grocery checkout tile is a web view tile whose address is also built on base.
        assertEquals(base + "s/appLotto/cms-lotto-lottoexpress", (state.groceryCheckoutTile as com.qualezo.home.view.HomeTile.WebView).webViewUrl)
    }

    @Test
    fun gamesErrorsShowTheirDialogs() = runBlocking<Unit> {
        // the server has no games data: the generic error
        val failing = withServerData { home().also { it.getAllGamesDetails() }.let { vm -> withTimeout(5_000) { vm.uiState.first { it.errorDialog != null } } } }
        assertEquals(HomeErrorDialogState(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text), failing.errorDialog)
        // nothing listens: no internet
        val closedPort = ServerSocket(0).use { it.localPort }
        // Nothing listens on this port, which selects the no-internet dialog rather than the
        // generic one.
        val offline = home("http://127.0.0.1:$closedPort/rest/v1/").also { it.getAllGamesDetails() }
        assertEquals(
            HomeErrorDialogState(R.string.generic_no_internet_dialog_title, R.string.generic_no_internet_dialog_text),
            withTimeout(5_000) { offline.uiState.first { it.errorDialog != null } }.errorDialog
        )
        // Clicking the dialog clears it, which the next wait checks.
        offline.onErrorDialogClicked()
        withTimeout(5_000) { offline.uiState.first { it.errorDialog == null } }
    }

    @Test
    fun serviceMessageOptions() = runBlocking<Unit> {
        // A service message with three options, one of each type: ok, link and exit.
        val message = """{"type":"notice","message":"Draw delayed","option":[{"type":"ok","content":"OK"},{"type":"link","url":"http://127.0.0.1/info","content":"More"},{"type":"exit","content":"Exit"}]}"""
        val viewModel = home()
        // A single data file whose response carries the message in its header's actionMessage.
        withServerData("getLastDrawGameDetails.json" to """[{"match":{},"response":{"response":{"header":{"actionMessage":$message}}}}]""") {
            viewModel.getAllGamesDetails()
            withTimeout(5_000) { viewModel.uiState.first { it.serviceMessage != null } }
        }
        // Read after the block ends; the property is cleared but the view model keeps the message
        // in its state.
        val options = viewModel.uiState.value.serviceMessage!!.options
        assertEquals(listOf("ok", "link", "exit"), options.map { it.type })
        // Collects the next two events; yield lets this collector start before the clicks below
        // emit them.
        val events = async { viewModel.events.take(2).toList() }
        yield()
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.LINK, options[1].url, options[1].content))
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.EXIT, null, "Exit"))
        // Compared as a set, so the order of the two events is not asserted.
        assertEquals(setOf(HomeEvent.OpenUrl("http://127.0.0.1/info"), HomeEvent.CloseApp), withTimeout(5_000) { events.await() }.toSet())
        // OK emits no event that is checked here; it only has to clear the message from the state.
        viewModel.onServiceMessageButtonClicked(MessageOption(MasOptionType.OK, null, "OK"))
        withTimeout(5_000) { viewModel.uiState.first { it.serviceMessage == null } }
    }

    @Test
    fun promotionClickOpensItsDetailsAndIsTracked() = runBlocking<Unit> {
        val viewModel = home()
        val promotion = Promotion("image", "text", "weekly_winners")
        viewModel.onPromotionClicked(promotion)
        withTimeout(5_000) { viewModel.uiState.first { it.selectedPromotion == promotion } }
        // tracked right after the selection is shown
        withTimeout(5_000) { while (ShadowLog.getLogsForTag("FA").none { it.msg.startsWith("weekly_winners ") }) kotlinx.coroutines.delay(10) }
        viewModel.onPromotionClosed()
        withTimeout(5_000) { viewModel.uiState.first { it.selectedPromotion == null } }
    }

    @Test
    fun nineteenPlusOpensTheDeveloperMenuOnlyWhenTheFlagAllows() = runBlocking {
        // Runs the same steps for both flag values, with a fresh view model on each pass.
        for (flag in listOf(true, false)) {
            val viewModel = home(devMenu = flag)
            assertEquals(flag, viewModel.uiState.value.plus19IconEnabled)
            // withTimeoutOrNull gives null when no event comes within one second, which is what
            // the disabled flag expects.
            val event = async { kotlinx.coroutines.withTimeoutOrNull(1_000) { viewModel.events.first() } }
            yield()
            viewModel.on19PlusClicked()
            // Enabled gives NavigateToDebug, disabled gives no event at all.
            assertEquals(if (flag) HomeEvent.NavigateToDebug else null, event.await())
        }
    }

    @Test
    fun drawerMenuIsMappedFromTheContentServer() = runBlocking {
        // No load call is made; the wait below depends on the view model starting the settings
        // load by itself.
        val viewModel = HomeMainViewModel(
            GetSettingsUseCaseDefault(HomeMainRepositoryDefault(environments, retrofit(base).create(MenuApi::class.java))),
            Gson(), analytics, Dispatchers.IO
        )
        val settings = withTimeout(5_000) { viewModel.uiStateFlow.first { it.settings.isNotEmpty() } }.settings
        // Two sections, in the order the content server lists them.
        assertEquals(listOf("Games", "More"), settings.map { it.header })
        val lmax = settings[0].menuItems[0]
        // The menu icon's path is resolved against base, like the promotion images.
        assertEquals(listOf("Lotto Max", "hybrid", "lmax", base + "cms/icons/menu.png"), listOf(lmax.title, lmax.pageType, lmax.brandId, lmax.iconUrl))
        assertEquals(listOf("Audio", "Version", "Help"), settings[1].menuItems[0].subItems.map { it.title })
        // The deepest sub-item has no children of its own, so the list is empty.
        assertNull(settings[1].menuItems[0].subItems[0].subItems.firstOrNull())
    }
}
