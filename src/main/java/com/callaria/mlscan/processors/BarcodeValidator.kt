package com.callaria.mlscan.processors

import com.callaria.mlscan.model.ScanResult

/**
 * Checks each barcode read before it is reported.
 */
fun interface BarcodeValidator {
    /**
     * Returns nothing, so a rejection can only be signalled by throwing.
     */
    fun validate(result: ScanResult)
}
