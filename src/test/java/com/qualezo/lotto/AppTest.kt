package com.qualezo.lotto

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app's own preferences, as its graph holds them (a second DataStore on the same file is refused). */
fun appPreferences() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).appPreferencesProvider.get()

/** Each job of the app, used through MainActivity as a person would, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppTest {
    // The server starts before the order-1 rule launches MainActivity, so the first requests find
    // it up.
    @get:Rule(order = 0)
    val server = StandInServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private val app = AppDriver(rule)

    // The jackpot text appears only once home has loaded its games. The steps that follow can rely
    // on that.
    private fun throughTheTutorial() {
        app.click("OK")
        app.click("Get started")
        app.waitFor("$55 MILLION")
    }

    @Test
    fun aFirstRunGoesThroughTheTutorialToHome() {
        app.waitFor("Welcome")
        throughTheTutorial()
        assertTrue(runBlocking { appPreferences().isTutorialFinished.first() })
    }

    @Test
    fun homeShowsTheNextJackpotsAndTheTiles() {
        throughTheTutorial()
        app.waitFor("+ 4 MAXMILLIONS")
        val screen = app.screen()
        // the next draw's day, in the device's zone
        assertTrue(screen, screen.contains("jackpot\""))
        assertTrue(screen, screen.contains("\"Scan a ticket\"") && screen.contains("\"Winning numbers\""))
    }

    @Test
    fun theDrawerOpensMenuListsWebPagesAndGamePages() {
        throughTheTutorial()
        app.click("Menu")
        app.click("Settings")
        app.waitFor("1.6.1 [678]")
        // the menu list's web page item opens its page, titled as the item, and loads its address
        app.click("Help")
        // The main looper is idled on each poll so that posted work runs. "Audio" gone shows the
        // settings list has been left.
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.screen().let { "\"Help\"" in it && "\"Audio\"" !in it && "help.html" in it } }
        // One back returns to the settings list. The next back leaves settings.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.waitFor("1.6.1 [678]")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.click("Menu")
        app.click("Winners")
        app.waitFor("Recent winners")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.click("Menu")
        app.click("Lotto Max")
        // the game page's banner, under the page's title, over the game's page, its query whole
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // With no "Home" tab on the screen, the game page has replaced home rather than
            // showing beside it.
            app.screen().let { "\"Lotto Max\"" in it && "MILLION" in it && "Tab \"Home\"" !in it && "lmax.html?lang=en&view=app" in it }
        }
    }

    @Test
    fun resultsSwitchToAPastDraw() {
        throughTheTutorial()
        app.click("Results")
        app.waitFor("Lotto Max winning numbers")
        // Clicking the shown draw's date opens the list of dates. The earlier date is picked from
        // that list.
        app.click("December 11, 2026")
        app.click("December 8, 2026")
        app.waitFor("Results are unofficial until verified.")
        app.click("OK")
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.screen().contains("\"\" \"December 8, 2026\"") }
        // the tab keeps its draw while the user is home
        app.click("Home")
        app.waitFor("$55 MILLION")
        app.click("Results")
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.screen().contains("\"\" \"December 8, 2026\"") }
    }

    @Test
    fun aScannedTicketIsCheckedAndLinksToItsDraw() {
        // The property names a folder of frames for the camera. It is cleared in finally so other
        // tests in the JVM do not see it.
        System.setProperty("camera.frames", "stubs/data/camera/winner")
        try {
            // Granted before scanning, so no permission prompt stands in the way.
            shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
            throughTheTutorial()
            app.click("Scan")
            app.waitFor("You won")
            app.click("See Lotto Max results")
            // the results tab opens on the ticket's game and draw once its dates are loaded
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.screen().contains("\"Latest draw\" \"December 11, 2026\"") }
            assertTrue(app.screen().contains("\"Lotto Max winning numbers\""))
        } finally {
            System.clearProperty("camera.frames")
        }
    }

    @Test
    fun theDeveloperMenuSetsTheMockServerAndSwitchesEnvironment() {
        throughTheTutorial()
        app.click("19+")
        app.click("Mock Server")
        app.type("Mock server address", "127.0.0.1")
        app.click("OK")
        app.waitFor("127.0.0.1")
        app.click("Environment")
        app.click("MOCK")
        val preferences = appPreferences()
        // The environment is saved asynchronously, so the preference is polled rather than read
        // once.
        rule.waitUntil(10_000) { runBlocking { preferences.currentEnvironment.first() } == "MOCK" }
        assertEquals("127.0.0.1", runBlocking { preferences.mockServerIP.first() })
    }
}

/** A returning user: the tutorial was finished on an earlier run. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    @get:Rule(order = 0)
    val server = StandInServerRule()

    @get:Rule(order = 1)
    val finished = object : ExternalResource() {
        override fun before() = runBlocking { appPreferences().setTutorialFinished() }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @Test
    fun goesStraightHome() {
        val app = AppDriver(rule)
        app.waitFor("$55 MILLION")
        assertTrue(!app.screen().contains("Welcome"))
    }
}
