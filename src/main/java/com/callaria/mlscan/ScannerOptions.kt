package com.callaria.mlscan

import android.util.Size
import androidx.camera.core.CameraSelector
import com.callaria.mlscan.model.BarcodeFormat
import com.callaria.mlscan.processors.BarcodeValidator

/**
 * List of [MLScanner] customization options.
 */
data class ScannerOptions(
    /**
     * Delay before the result is delivered to the listener.
     */
    val delay: Long = 0L,

    /**
     * Barcode formats to be matched.
     */
    val supportedFormats: List<BarcodeFormat> = listOf(BarcodeFormat.ALL),

    /**
     * Validation logic applied to scanned barcodes.
     */
    val validator: BarcodeValidator = BarcodeValidator { },

    /**
     * True, if the analyzer may zoom the camera automatically.
     */
    val autoZoom: Boolean = false,

    ) {

    /**
     * Overridden so the text starts with MLScannerOptions rather than the class name.
     */
    override fun toString(): String =
        "MLScannerOptions(delay=$delay, supportedFormats=$supportedFormats, validator=$validator, autoZoom=$autoZoom)"

    /**
     * Fixed camera and resolution shared by every scanner; they are not part of the per-scanner
     * options.
     */
    companion object {

        /**
         * Represents default camera selector.
         */
        val defaultBackCamera: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        /**
         * Represents target resolution, used for preview and analysis.
         */
        val defaultResolution: Size = Size(1280, 720)
    }
}
