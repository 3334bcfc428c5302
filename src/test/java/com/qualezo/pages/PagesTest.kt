/*
 * Checks several view models on Robolectric against the real preference store: each user action
 * must show up both in the emitted state and in what is stored. Every test builds its view model
 * with Dispatchers.IO and drives it from runBlocking. It waits for state with timeout-bounded
 * first calls or the await extension, because the work finishes on other threads. The fields share
 * one AppPreferencesDefault with the EnvironmentManagerDefault, so a value written through a view
 * model can be read straight back. One-shot effects and events are collected with async and yield
 * before the action that emits them.
 */
package com.qualezo.pages

import android.app.Application
import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.tracking.AnalyticsDispatcher
import com.google.gson.Gson
import com.qualezo.core.await
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.debug.environments.view.EnvironmentUiModel
import com.qualezo.debug.environments.view.EnvironmentViewState
import com.qualezo.debug.environments.view.EnvironmentsViewModel
import com.qualezo.debug.main.business.DebugItem
import com.qualezo.debug.main.business.GetDebugDataUseCaseDefault
import com.qualezo.debug.main.view.DebugViewModel
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.feature_webview.view.ErrorDialogState
import com.qualezo.feature_webview.view.WebViewEffect
import com.qualezo.feature_webview.view.WebViewViewModel
import com.qualezo.lotto.R
import com.qualezo.menu_list.business.GetItemsUseCaseDefault
import com.qualezo.menu_list.business.MenuActionImpl
import com.qualezo.menu_list.business.SetAudioPreferenceUseCaseDefault
import com.qualezo.menu_list.business.SettingValue
import com.qualezo.menu_list.view.MenuListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.EnabledFlag

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets fresh view models over this
     * preference store.
     */
    private val preferences = AppPreferencesDefault(context)
    /**
     * Built over the same preferences, so that choosing an environment writes where
     * preferences.currentEnvironment reads.
     */
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(true))
    /**
     * One logging sink, shared by every view model here.
     */
    private val analytics = AnalyticsDispatcher(listOf(AnalyticsEventLogger()))

    @Test
    fun audioSwitchIsStored() = runBlocking {
        // The menu item reaches the view model as JSON under the "menuItem" key. It has two native
        // sub-items and one webview sub-item, and each must map to its own item type.
        val settings = """{"title":"Settings","pageTitle":"","url":"","iconUrl":"","brandId":"","pageType":"native","subItems":[
            {"title":"Audio","pageTitle":"","url":"","iconUrl":"","brandId":"","pageType":"native","subItems":[]},
            {"title":"Version","pageTitle":"","url":"","iconUrl":"","brandId":"","pageType":"native","subItems":[]},
            {"title":"Help","pageTitle":"","url":"","iconUrl":"","brandId":"","pageType":"webview","subItems":[]}]}"""
        val viewModel = MenuListViewModel(
            SavedStateHandle(mapOf("menuItem" to settings)), Gson(), GetItemsUseCaseDefault(preferences, MenuActionImpl()),
            SetAudioPreferenceUseCaseDefault(preferences), analytics, Dispatchers.IO
        )
        // The state may start with no items while the IO dispatcher loads them, so this waits up
        // to 5 s for the first filled state.
        val items = withTimeout(5_000) { viewModel.state.first { it.items.isNotEmpty() } }.items
        // Expected in sub-item order: Audio maps to a Switch holding the stored audio setting,
        // Version to a Text, and the webview Help item to Empty.
        assertEquals(listOf(SettingValue.Switch(true), SettingValue.Text("1.6.1 [678]"), SettingValue.Empty), items.map { it.itemType })
        viewModel.onCheckedChange(items[0], false)
        // Waiting for the state first means the stored flag is read only after the write made off
        // the test thread.
        viewModel.state.await { it.items[0].itemType == SettingValue.Switch(false) }
        assertFalse(preferences.isAudioOn.first())
    }

    @Test
    fun onlyTelLinksGoToTheDialer() = runBlocking {
        val viewModel = WebViewViewModel(SavedStateHandle(), analytics, Dispatchers.IO)
        // The collector is started and given a turn with yield, so the effect sent for the tel
        // link is not emitted before anyone collects.
        val effect = async { viewModel.effectsFlow.first() }
        yield()
        // A plain http address is not overridden and stays in the web view.
        assertFalse(viewModel.shouldOverrideUrlLoading(context, "http://127.0.0.1/page?a=1"))
        // The tel: scheme is overridden, and the full link is handed to the dialer effect.
        assertTrue(viewModel.shouldOverrideUrlLoading(context, "tel:18005551234"))
        assertEquals("tel:18005551234", (withTimeout(5_000) { effect.await() } as WebViewEffect.OpenDial).url)
    }

    @Test
    fun webViewErrorsMapToDialogs() = runBlocking {
        val viewModel = WebViewViewModel(SavedStateHandle(), analytics, Dispatchers.IO)
        // Both calls come before the wait, so the check that follows holds whichever of the two
        // raises the dialog.
        viewModel.onPageError(false, WebViewClient.ERROR_HOST_LOOKUP)
        viewModel.onPageError(true, WebViewClient.ERROR_HOST_LOOKUP)
        val noInternet = withTimeout(5_000) { viewModel.state.first { it.errorDialog != null } }.errorDialog
        assertEquals(ErrorDialogState(R.string.generic_no_internet_dialog_title, R.string.generic_no_internet_dialog_text), noInternet)
        viewModel.onErrorDialogClicked()
        // The dialog must clear before the next error; otherwise the next non-null wait could
        // return the old no-internet dialog.
        withTimeout(5_000) { viewModel.state.first { it.errorDialog == null } }
        viewModel.onHttpError(true)
        val generic = withTimeout(5_000) { viewModel.state.first { it.errorDialog != null } }.errorDialog
        assertEquals(ErrorDialogState(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text), generic)
    }

    @Test
    fun developerMenuSavesTheMockAddressAndTheStubSwitch() = runBlocking {
        val viewModel = DebugViewModel(GetDebugDataUseCaseDefault(preferences, environments), preferences, Dispatchers.IO)
        viewModel.updateMockServerIp("127.0.0.1")
        // Waiting for the state list to hold the address orders the read of the stored value after
        // the save.
        viewModel.state.await { DebugItem.ConfigItem.MockServer("127.0.0.1") in it.stringDebugItems }
        assertEquals("127.0.0.1", preferences.mockServerIP.first())
        // The item is passed with its old value and the new one. Afterwards the state is expected
        // to hold exactly one boolean item, now true.
        viewModel.onBooleanItemToggled(DebugItem.StubTicketScanItem.TicketScanStub(false), true)
        viewModel.state.await { it.booleanDebugItems == listOf(DebugItem.StubTicketScanItem.TicketScanStub(true)) }
        assertTrue(preferences.isStubTicketScanEnabled.first())
    }

    @Test
    fun environmentSelectionIsStored() = runBlocking {
        val viewModel = EnvironmentsViewModel(environments, Dispatchers.IO)
        val items = withTimeout(5_000) { viewModel.state.first { it.items.isNotEmpty() } }.items
        // The environment names come from the app's assets through EnvironmentsRepositoryDefault.
        assertEquals(setOf("MOCK", "PROD"), items.map { it.name }.toSet())
        // Subscribed before the click, so the event the click sends back is not missed.
        val back = async { viewModel.events.first() }
        yield()
        viewModel.onEnvironmentClicked(EnvironmentUiModel("MOCK", "http://localhost:3001/rest/v1/"))
        assertEquals(EnvironmentViewState.Initial.INSTANCE, withTimeout(5_000) { back.await() })
        assertEquals("MOCK", preferences.currentEnvironment.first())
    }
}
