package com.qualezo.scan.scanner.view

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callaria.mlscan.ScanListener
import com.callaria.mlscan.model.ScanResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsEventHandler
import trackingevents.AnalyticsEvent

/**
 * The scanner screen: reports the screen to analytics and hands on the first barcode's text, the
 * ticket number, to be checked.
 */
class ScannerViewModel(
    private val analytics: AnalyticsEventHandler,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), ScanListener {
    private val scannedTickets = MutableSharedFlow<String>()
    val tickets: SharedFlow<String> = scannedTickets

    /** The scanner when the camera may be used, else the request for camera access. */
    fun onScreenShown(cameraAllowed: Boolean) {
        analytics.handle(if (cameraAllowed) AnalyticsEvent.ScanTicket else AnalyticsEvent.CameraVerification)
    }

    override fun onResult(result: ScanResult) {
        val ticket = result.value ?: return
        viewModelScope.launch(dispatcher) { scannedTickets.emit(ticket) }
    }

    override fun onTorchStateChanged(on: Boolean) = Unit

    override fun onStarted() = Unit

    override fun onStopped() = Unit

    override fun onError(throwable: Throwable) {
        Log.w("Scanner", "scanning failed", throwable)
    }
}
