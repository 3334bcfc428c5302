/*
 * Lists the navigation and user actions the scan results screen can emit, and only OpenUrl carries
 * data: the URL to open.
 */
package com.qualezo.scan.results.view

sealed class ScanResultsEvent {
    object NavigateToResults : ScanResultsEvent()
    object Back : ScanResultsEvent()
    object CloseApp : ScanResultsEvent()
    data class OpenUrl(val url: String) : ScanResultsEvent()
    object Retry : ScanResultsEvent()
    object Dismiss : ScanResultsEvent()
    object Refresh : ScanResultsEvent()
}
