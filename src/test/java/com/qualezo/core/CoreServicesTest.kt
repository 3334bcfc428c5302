package com.qualezo.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.tracking.AnalyticsDispatcher
import com.google.gson.Gson
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.network.AndroidDeviceInfo
import com.qualezo.network.MasApiRequest
import com.qualezo.network.MasApiResult
import com.qualezo.network.MasRequestBodyBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import resources.EnabledFlag
import standin.StandInServer
import trackingevents.AnalyticsEvent
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class CoreServicesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentsRepositoryDefault(context.assets, Gson())

    /**
     * A client on baseUrl whose environment manager is a developer build (EnabledFlag(true)), so
     * it honours a stored environment choice.
     */
    private fun api(baseUrl: String) = masApi(baseUrl, preferences, EnvironmentManagerDefault(preferences, environments, EnabledFlag(true)))

    @Test
    fun preferencesRoundTripThroughDataStore() = runBlocking {
        // These two reads expect the store's defaults (audio on, tutorial not finished), so they
        // must come before the writes below.
        assertTrue(preferences.isAudioOn.first())
        assertFalse(preferences.isTutorialFinished.first())
        preferences.setAudioPreference(false)
        preferences.setTutorialFinished()
        preferences.setMCloudId("cloud-1")
        preferences.setMockServerIP("127.0.0.1")
        preferences.setStubTicketScanEnabled(true)
        assertFalse(preferences.isAudioOn.first())
        assertTrue(preferences.isTutorialFinished.first())
        assertEquals("cloud-1", preferences.mCloudId.first())
        assertEquals("127.0.0.1", preferences.mockServerIP.first())
        assertTrue(preferences.isStubTicketScanEnabled.first())
        // Clearing removes the id, so the next read of the flow gives null rather than an empty
        // string.
        preferences.clearMCloudId()
        assertEquals(null, preferences.mCloudId.first())
    }

    @Test
    fun environmentSelection() = runBlocking {
        // Both values are stored before any manager is built, because each manager reads them from
        // preferences when asked.
        preferences.setCurrentEnvironment("MOCK")
        preferences.setMockServerIP("127.0.0.1")
        // a release build ignores the stored name
        assertEquals("PROD", EnvironmentManagerDefault(preferences, environments, EnabledFlag(false)).getCurrentEnvironment().name)
        // a developer build uses it, and MOCK is rebuilt on the stored mock server address
        val mock = EnvironmentManagerDefault(preferences, environments, EnabledFlag(true)).getCurrentEnvironment()
        assertEquals("MOCK", mock.name)
        assertEquals("http://127.0.0.1:3001/rest/v1/", mock.masUri)
        val manager = EnvironmentManagerDefault(preferences, environments, EnabledFlag(true))
        manager.setCurrentEnvironment("PROD")
        // Sorted so the check does not depend on the order in which environments are listed.
        assertEquals(listOf("MOCK", "PROD"), manager.getAllEnvironments().map { it.name }.sorted())
        assertEquals("PROD", EnvironmentManagerDefault(preferences, environments, EnabledFlag(true)).getCurrentEnvironment().name)
    }

    @Test
    fun apiClientAgainstTheStandInServer() = runBlocking {
        val server = StandInServer.start()
        val api = api(server.url(StandInServer.BASE_PATH).toString())
        val first = api.executeRequest(MasApiRequest("generateClientId", useHeader = false), Map::class.java, null)
        val second = api.executeRequest(MasApiRequest("generateClientId", useHeader = false), Map::class.java, null)
        assertTrue(first is MasApiResult.Success)
        assertNotEquals(first, second)
        // the server answers 404 for a method it does not know
        assertEquals(MasApiResult.ApiFailure, api.executeRequest(MasApiRequest("noSuchMethod"), Map::class.java, null))
        // a success with no body
        val noContent = MockWebServer().apply { enqueue(MockResponse().setResponseCode(204)); start() }
        assertEquals(MasApiResult.ApiFailure, api(noContent.url("/").toString()).executeRequest(MasApiRequest("generateClientId"), Map::class.java, null))
        noContent.shutdown()
        // Port 0 lets the system choose a free port, and use closes the socket, so a connection to
        // it is refused and gives NetworkError.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(
            MasApiResult.NetworkError,
            api("http://127.0.0.1:$closedPort/rest/v1/").executeRequest(MasApiRequest("generateClientId"), Map::class.java, null)
        )
    }

    @Test
    fun requestBodyCarriesTheHeaderOnlyWhenAsked() = runBlocking {
        preferences.setMCloudId("cloud-2")
        // A release-build manager (EnabledFlag(false)); the mcloudId stored just above ends up in
        // the header's auth map.
        val builder = MasRequestBodyBuilder(AndroidDeviceInfo(), preferences, EnvironmentManagerDefault(preferences, environments, EnabledFlag(false)))
        // The third argument asks for the header; the built fields and the given parameters all
        // sit under the "request" key.
        val withHeader = builder.buildBody("inquiry", mapOf("ticket" to "1"), true)["request"]!!
        assertEquals(mapOf("mcloudId" to "cloud-2"), (withHeader["header"] as Map<*, *>)["auth"])
        assertEquals("mobile", withHeader["type"])
        assertEquals("1", withHeader["ticket"])
        // With false the header key is left out altogether, not set empty.
        assertFalse(builder.buildBody("inquiry", emptyMap(), false)["request"]!!.containsKey("header"))
        // a header and type in the body win over the built ones
        val given = builder.buildBody("inquiry", mapOf("header" to "own", "type" to "t"), true)["request"]!!
        assertEquals("own", given["header"])
        assertEquals("t", given["type"])
    }

    @Test
    fun dispatcherHandsEventsToTheLogger() {
        // WinningNumbers("lmax") is logged under the tag FA as a screen_view whose screen_name is
        // "_winning_numbers_" followed by the game code.
        AnalyticsDispatcher(listOf(AnalyticsEventLogger())).handle(AnalyticsEvent.WinningNumbers("lmax"))
        assertEquals(
            listOf("screen_view screen_name=_winning_numbers_lmax"),
            ShadowLog.getLogsForTag("FA").map { it.msg }
        )
    }
}
