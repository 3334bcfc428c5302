/*
 * Shows a web page inside a Compose screen with a single WebView that is remembered across
 * recompositions. The WebView's client reports page start, page finish and load errors to the view
 * model, and asks the view model whether to load each URL. The view model's state then drives the
 * top bar title, the progress bar and the error dialog. When the screen enters composition, it
 * calls onViewStarted and then collects one-off effects through NavigationEventCollector. Those
 * effects can navigate back, load a URL in this same WebView or open the dialer.
 */
package com.qualezo.feature_webview.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.qualezo.design.components.BclcTopAppBar
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog

import icons.backIcon

@Composable
fun WebViewRoute(onBackClicked: () -> Unit) = WebViewScreen(onBackClicked)

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(onBackClicked: () -> Unit, viewModel: WebViewViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The client is remembered so that it is created only once. Its callbacks capture the
    // viewModel from the first composition.
    val webViewClient = remember {
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Paired with onPageStarted below, this toggles the loading flag that controls the
                // progress bar.
                viewModel.updateState { copy(loading = false) }

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.updateState { copy(loading = true) }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // If the request is null it counts as not the main frame, and errorCode is passed
                // as null when the error is null. The view model decides which of these cases show
                // a dialog.
                val isMainFrame = request?.isForMainFrame ?: false
                val errorCode = error?.errorCode
                viewModel.onPageError(isMainFrame, errorCode)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val isMainFrame = request?.isForMainFrame ?: false
                // Only the main-frame flag is passed on. The HTTP status is not forwarded.
                viewModel.onHttpError(isMainFrame)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A true result stops the WebView from loading the URL itself. A null request
                // sends a null URL to the view model.
                val uiContext = view?.context
                return viewModel.shouldOverrideUrlLoading(uiContext, request?.url?.toString())
            }
        }
    }
    // Remembered so that the AndroidView factory always returns the same instance, and so that the
    // client and settings are applied before any page loads. The WebView is built with the
    // composition's context.
    val webView = remember {
        WebView(context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.webViewClient = webViewClient
                with(settings) {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
            }
    }

    Scaffold(
        topBar = {
            BclcTopAppBar(
                title = state.title,
                navigationIcon = backIcon(),
                onNavigationClick = { viewModel.onBackClicked() }
            )
        },
        backgroundColor = MaterialTheme.colors.error,
        content = {
            BoxWithNineteenPlusLogo(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
            ) {
                // The factory runs once when the view enters composition. There is no update
                // block, so state changes never reconfigure the WebView.
                AndroidView(factory = { webView })
                if (state.loading) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSecondary
                    )
                }
            }
        }
    )

    // Both confirming and dismissing the dialog call the same handler. That handler is expected to
    // clear errorDialog from the state.
    state.errorDialog?.run {
        ErrorDialog(
            title = title,
            text = text,
            confirmButtonClicked = { viewModel.onErrorDialogClicked() },
            onDismissRequest = { viewModel.onErrorDialogClicked() }
        )
    }

    // Keyed on Unit, so this block runs once per entry into composition and is cancelled when the
    // screen leaves. onViewStarted is called before collection begins. The collect call suspends
    // for the life of the effect.
    LaunchedEffect(key1 = Unit) {
        viewModel.onViewStarted()
        viewModel.effectsFlow.collect(NavigationEventCollector(onBackClicked, webView))
    }
}
