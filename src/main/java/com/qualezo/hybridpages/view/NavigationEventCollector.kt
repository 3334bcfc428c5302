/*
 * Forwards view model navigation events: BackClicked invokes the back callback, OpenUrl loads its
 * url into the given WebView, and all other events are ignored.
 */
package com.qualezo.hybridpages.view

import android.webkit.WebView

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
  private val onBackClicked: () -> Unit,
  private val webView: WebView,
) : FlowCollector<HybridPageEvent> {
  override suspend fun emit(value: HybridPageEvent) {
    if (value == HybridPageEvent.BackClicked) {
      onBackClicked()
    } else if (value is HybridPageEvent.OpenUrl) {
      webView.loadUrl(value.url)
    }
  }
}
