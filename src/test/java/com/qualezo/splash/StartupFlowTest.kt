/*
 * Checks the splash start-up against a StandInServer: whether a cloud id is requested and stored,
 * where the app goes next, and the error dialog when the request fails, plus the tutorial's
 * completion flag. splash builds the view model on the same preferences the test reads afterwards.
 * Its events and state are expected without any start call, so each test only constructs it and
 * waits on its flows.
 */
package com.qualezo.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.qualezo.core.masApi
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.splash.business.CheckClientIdUseCaseDefault
import com.qualezo.splash.business.CheckDeviceUUIDUseCaseDefault
import com.qualezo.splash.data.SplashRepositoryDefault
import com.qualezo.splash.view.ErrorDialog
import com.qualezo.splash.view.SplashEvent
import com.qualezo.splash.view.SplashViewModel
import com.qualezo.tutorial.scan.view.TutorialScanCompletion
import com.qualezo.tutorial.scan.view.TutorialScanViewModel
import app.analytics.AnalyticsEventLogger
import app.tracking.AnalyticsDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.yield
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.EnabledFlag
import standin.StandInServer
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(false))
    /**
     * Started once per test instance. Its request count lets a test see whether the view model
     * called it.
     */
    private val server = StandInServer.start()

    private fun splash(baseUrl: String = server.url(StandInServer.BASE_PATH).toString()) = SplashViewModel(
        preferences,
        CheckClientIdUseCaseDefault(SplashRepositoryDefault(environments, masApi(baseUrl, preferences, environments)), preferences),
        CheckDeviceUUIDUseCaseDefault(preferences),
        Dispatchers.IO
    )

    @Test
    fun storedCloudIdSkipsTheRequestAndReturningUserGoesHome() = runBlocking {
        preferences.setMCloudId("stored-id")
        preferences.setTutorialFinished()
        val requests = server.requestCount
        assertEquals(SplashEvent.NavigateToHome, withTimeout(5_000) { splash().events.first() })
        // An unchanged count shows that a stored cloud id sends no request.
        assertEquals(requests, server.requestCount)
        assertEquals("stored-id", preferences.mCloudId.first())
    }

    @Test
    fun newDeviceGetsAndStoresACloudIdAndAUuidThenGoesToTheTutorial() = runBlocking {
        // This test stores nothing first. With no cloud id and no tutorial flag, the view model is
        // expected to fetch and store an id, store a UUID and send the user to the tutorial.
        assertEquals(SplashEvent.NavigateToTutorial, withTimeout(5_000) { splash().events.first() })
        assertNotNull(preferences.mCloudId.first())
        assertFalse(preferences.deviceUUID.first().isNullOrBlank())
    }

    @Test
    fun failedRegistrationShowsTheErrorDialog() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        // A free port that was closed right away, so the request most likely fails to connect.
        val viewModel = splash("http://127.0.0.1:$closedPort/rest/v1/")
        withTimeout(5_000) { viewModel.state.first { it.errorDialog != null } }
        assertEquals(ErrorDialog(), viewModel.state.value.errorDialog)
        // A failed request leaves no cloud id stored.
        assertEquals(null, preferences.mCloudId.first())
    }

    @Test
    fun completingTheTutorialStoresTheFlag() = runBlocking {
        val viewModel = TutorialScanViewModel(preferences, AnalyticsDispatcher(listOf(AnalyticsEventLogger())), Dispatchers.IO)
        // The collector starts before the call so that the Done sent by onCompleteTutorial reaches
        // it. yield lets it run up to its first suspension on runBlocking's single thread.
        val done = async { viewModel.completionFlow.first() }
        yield()
        viewModel.onCompleteTutorial()
        assertEquals(TutorialScanCompletion.Done, withTimeout(5_000) { done.await() })
        assertTrue(preferences.isTutorialFinished.first())
        // The whole log line is matched, so the event name and its screen_name parameter must both
        // match exactly.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg == "screen_view screen_name=_tutorial_scan_information" })
    }
}
