/*
 * One-shot actions sent to the screen: going back, loading a page's address, or dialing.
 */
package com.qualezo.feature_webview.view

import android.content.Context

sealed class WebViewEffect {

    object BackClicked : WebViewEffect()

    data class OpenUrl(val url: String) : WebViewEffect()

    data class OpenDial(val context: Context, val url: String) : WebViewEffect()
}
