/*
 * Lists actions the home screen can request; objects carry no data, while checkout and URL events
 * carry the strings their callbacks take.
 */
package com.qualezo.home.view

sealed class HomeEvent {
    object NavigateToDebug : HomeEvent()
    object NavigateToScan : HomeEvent()
    object NavigateToResults : HomeEvent()
    data class NavigateToGroceryCheckout(
        val itemTitle : String,
        val webViewTitle : String,
        val webViewUrl : String
    ) : HomeEvent()
    data class OpenUrl(
        val url: String,
    ): HomeEvent()
    object CloseApp : HomeEvent()
}
