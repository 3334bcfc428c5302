/*
 * Turns each effect from the view model into an action: a back click calls the supplied callback,
 * a URL is loaded into the given WebView, and a dial effect starts the system dialer with the URL
 * as its data.
 */
package com.qualezo.feature_webview.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(private val onBackClicked: () -> Unit, private val webView: WebView) :
    FlowCollector<WebViewEffect> {
    override suspend fun emit(value: WebViewEffect) {
        (value as? WebViewEffect)?.run {
            when (this) {
                is WebViewEffect.BackClicked -> onBackClicked()
                is WebViewEffect.OpenUrl -> webView.loadUrl(url)
                is WebViewEffect.OpenDial -> {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(url) }
                    context.startActivity(intent)
                }
            }
        }
    }
}
