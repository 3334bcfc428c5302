package com.callaria.mlscan.processors

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.common.InputImage
import com.callaria.mlscan.MLScanner
import com.callaria.mlscan.ScanListener
import com.callaria.mlscan.model.BarcodeFormat
import com.callaria.mlscan.model.ScanResult

@SuppressLint("UnsafeOptInUsageError")
internal class MLScannerImageAnalyzer(
    private val supportedFormats: List<BarcodeFormat>,
    private val validator: BarcodeValidator,
    listener: MLScanner.AnalyzerListener,
    private val optionsSupplier: ZoomSuggestionOptions.ZoomCallback?,
) : ImageAnalysis.Analyzer {
    private val listener: ScanListener = listener
    private var scanner: BarcodeScanner? = null

    companion object {
        /**
         * Converts a [ImageProxy] to the image structure that is used
         * by MlKit.
         *
         * @return [InputImage] with corresponding content and rotation
         * or null if source image is null.
         */
        @SuppressLint("UnsafeOptInUsageError")
        internal fun toMlImage(image: ImageProxy) = image.image?.let { img ->
            // Only right-angle rotations are accepted. Any other value throws, and the caller
            // catches it.
            val rotationDegree = image.imageInfo.rotationDegrees.also {
                require(
                    it == 0 || it == 90 || it == 180 || it == 270
                ) { "Rotation value $it is not valid. Use only 0, 90, 180 or 270." }
            }
            InputImage.fromMediaImage(img, rotationDegree)
        }
    }

    /**
     * Any exception, including an invalid rotation, goes to listener.onError instead of
     * propagating. Those paths close the proxy here, so the next frame can come.
     */
    override fun analyze(image: ImageProxy) = runCatching {
        val mlImage = toMlImage(image)
        if (mlImage != null) {
            process(mlImage) { image.close() }
        } else {
            image.close()
            listener.onError(IllegalStateException("Failed to retrieve image from proxy."))
        }
    }.getOrElse {
        image.close()
        listener.onError(it)
    }

    private fun createScanner(): BarcodeScanner {
        // The first format seeds the flags, or ALL when the list is empty, and the remaining codes
        // are ORed in.
        val supportedFormatsFlags = supportedFormats
            .firstOrNull()
            .let { it ?: BarcodeFormat.ALL }
            .let {
                val initialValue = it.code
                supportedFormats
                    .drop(1)
                    .fold(initialValue) { acc, value -> acc or value.code }
            }

        val builder = BarcodeScannerOptions.Builder().setBarcodeFormats(supportedFormatsFlags)
        optionsSupplier?.let { builder.setZoomSuggestionOptions(ZoomSuggestionOptions.Builder(it).build()) }
        return BarcodeScanning.getClient(builder.build())
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun process(
        mlImage: InputImage,
        onCompletion: () -> Unit
    ) {
        // The scanner is created lazily on the first frame and reused for later frames until it is
        // closed. Once closed, or for frames narrower or shorter than 32 pixels, the detector
        // gives an already failed task, which reaches listener.onError through the failure
        // callback.
        val scanner = this.scanner ?: createScanner().also { this.scanner = it }
        val task = scanner.process(mlImage)
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { listener.onError(it) }
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            val result = it.map { mlBarcode ->
                // Zero and out-of-range raw formats are treated as -1
                val rawFormat = mlBarcode.format
                // Format codes above 4096 and zero have no BarcodeFormat entry, so they become -1
                // and map to UNKNOWN below.
                val format = if (rawFormat > 4096 || rawFormat == 0) -1 else rawFormat
                ScanResult(
                    mlBarcode.rawValue,
                    BarcodeFormat.values().firstOrNull { f -> f.code == format }
                        ?: BarcodeFormat.UNKNOWN
                )
            }

            result.forEach { data -> validator.validate(data) }

            // Only the last result is reported, even when a frame holds several barcodes. The
            // scanner is then closed, so later frames fail with the closed error.
            if (result.isNotEmpty()) {
                listener.onResult(result.last())
                scanner.close()
            }
        }
        // The frame is closed only when the task completes, whatever the outcome, so the analyzer
        // never releases a frame that is still being read.
        task.addOnCompleteListener(CompletionCallbackHolder(onCompletion))
    }
}
