/*
 * Drives a web page screen: it reads the page address and titles from saved state, publishes the
 * screen state through a StateFlow, and sends one-shot actions through a SharedFlow. The screen
 * calls onViewStarted once it starts, then forwards WebView load errors, link clicks and back
 * presses. Error callbacks show a dialog and stop loading, and dismissing the dialog clears it.
 * All changes except updateState run in viewModelScope on the injected dispatcher.
 */
package com.qualezo.feature_webview.view

import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent
import android.content.Context
import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualezo.lotto.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: AnalyticsEventHandler,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * No replay or buffer: emit suspends until a collector takes the effect, and an effect sent
     * while nothing collects is dropped, so the page's address waits for the screen to collect.
     */
    private val effects = MutableSharedFlow<WebViewEffect>()

    val effectsFlow: SharedFlow<WebViewEffect> = effects

    /**
     * Starts not loading, with an empty title and no error dialog.
     */
    private val mutableState = MutableStateFlow(WebViewState(false, "", null))
    val state: StateFlow<WebViewState> = mutableState

    fun onViewStarted() {
        viewModelScope.launch(dispatcher) {
            val url = savedStateHandle.get<String>("url")
            val itemTitle = savedStateHandle.get<String>("itemTitle")
            val pageTitle = savedStateHandle.get<String>("pageTitle")
            // A missing pageTitle becomes an empty title rather than null.
            mutableState.value = mutableState.value.copy(title = pageTitle ?: "")
            if (!url.isNullOrBlank()) {
                // Suspends until at least one collector exists; if the screen never collects, this
                // coroutine waits until viewModelScope is cancelled, and the analytics event below
                // is held back with it.
                effects.subscriptionCount.first { it > 0 }
                effects.emit(WebViewEffect.OpenUrl(url))
            }
            if (!itemTitle.isNullOrBlank()) {
                // The screen is reported to analytics only when itemTitle is present and not
                // blank.
                navigator.handle(
                    event = AnalyticsEvent.NamedScreen(screenName = itemTitle)
                )
            }
        }
    }

    fun onPageError(isMainFrame: Boolean?, errorCode: Int?) {
        viewModelScope.launch(dispatcher) {
            // Only an explicit false, a subframe error, is ignored; null and true both show the
            // dialog.
            if (isMainFrame == false) return@launch
            // A failed host lookup shows the no-internet dialog; any other code, null included,
            // shows the generic one.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                mutableState.value = mutableState.value.copy(
                    errorDialog = ErrorDialogState(R.string.generic_no_internet_dialog_title, R.string.generic_no_internet_dialog_text)
                )
            } else {
                mutableState.value = mutableState.value.copy(
                    errorDialog = ErrorDialogState(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text)
                )
            }
            // Loading is cleared in a second write after the dialog is set, so collectors may
            // briefly see both.
            mutableState.value = mutableState.value.copy(loading = false)
        }
    }

    fun onHttpError(isMainFrame: Boolean?) {
        viewModelScope.launch(dispatcher) {
            // Same main-frame rule as onPageError, but every HTTP error gets the generic dialog.
            if (isMainFrame == false) return@launch
            mutableState.value = mutableState.value.copy(
                errorDialog = ErrorDialogState(R.string.generic_error_dialog_title, R.string.generic_error_dialog_text)
            )
            mutableState.value = mutableState.value.copy(loading = false)
        }
    }

    fun onErrorDialogClicked() {
        // Only the dialog is removed; the loading flag is left as it was.
        viewModelScope.launch(dispatcher) { mutableState.value = mutableState.value.copy(errorDialog = null) }
    }

    fun onBackClicked() {
        // Suspends until a collector receives it.
        viewModelScope.launch(dispatcher) { effects.emit(WebViewEffect.BackClicked) }
    }

    fun updateState(update: WebViewState.() -> WebViewState) {
        // Unlike the other changes, this runs at once on the caller's thread, not in a coroutine
        // on the dispatcher.
        mutableState.value = mutableState.value.update()
    }

    /**
     * A tel: link is handed to the dialer and not loaded (true); every other url loads in the
     * page as usual (false).
     */
    fun shouldOverrideUrlLoading(context: Context?, url: String?): Boolean {
        // For example, "tel:123" with a context returns true, while a null context or an "https:"
        // address returns false and the page loads normally.
        if (context == null || url == null || !url.startsWith("tel:")) return false
        // The context is carried inside the effect for the screen to start the dialer with.
        viewModelScope.launch(dispatcher) { effects.emit(WebViewEffect.OpenDial(context, url)) }
        return true
    }
}
