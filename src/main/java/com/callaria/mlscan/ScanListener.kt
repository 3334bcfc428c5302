package com.callaria.mlscan

import com.callaria.mlscan.model.ScanResult

/**
 * Receives what the scanner does: a barcode read, the torch switched, scanning started or stopped,
 * and any failure.
 */
interface ScanListener {
    fun onResult(result: ScanResult)

    /**
     * on is the torch's new state, true when lit.
     */
    fun onTorchStateChanged(on: Boolean)

    fun onStarted()

    fun onStopped()

    fun onError(throwable: Throwable)
}
