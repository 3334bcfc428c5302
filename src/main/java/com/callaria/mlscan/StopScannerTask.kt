/*
 * Tears down a scan session: it clears the analyzer, unbinds all use cases, detaches and switches
 * off the torch, then reports onStopped, sending any exception to onError.
 */
package com.callaria.mlscan

/**
 * [Runnable] that stops scanning as soon as possible.
 */
class StopScannerTask(private val scanner: MLScanner) : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() = with(scanner) {
        runCatching {
            imageAnalysis?.clearAnalyzer()
            scanner.cameraProvider?.unbindAll()

            with(torchControl) {
                camera = null
                isTorchEnabled = false
            }
            listener.onStopped()
        }.getOrElse(listener::onError)
        Unit
    }
}
