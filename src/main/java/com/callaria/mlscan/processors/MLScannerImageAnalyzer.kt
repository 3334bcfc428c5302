package com.callaria.mlscan.processors

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.camera.camera2.internal.x0_2
import androidx.camera.camera2.internal.y0_2
import androidx.camera.core.a0_2
import androidx.camera.core.i1_2
import com.google.android.gms.internal.mlkit_vision_barcode.bh
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.callaria.mlscan.MLScanner
import com.callaria.mlscan.ScanListener
import com.callaria.mlscan.model.BarcodeFormat
import h7.c_2
import j5.d0_2
import j5.j_2
import java.util.concurrent.Executor
import l7.f
import scan.ScanResult

@SuppressLint("UnsafeOptInUsageError")
internal class MLScannerImageAnalyzer(
    private val supportedFormats: List<BarcodeFormat>,
    private val validator: ScanResultValidator,
    listener: MLScanner.AnalyzerListener,
    private val optionsSupplier: c_2.a_2?,
) : a0_2.a_2 {

    private val listener: ScanListener = listener

    private var scanner: BarcodeScannerImpl? = null

    companion object {

        /**
         * Converts a [i1_2] to the image structure that is used
         * by MlKit.
         *
         * @return [k5.b] with corresponding content and image properties
         * or null if source image is null.
         */
        @SuppressLint("UnsafeOptInUsageError")
        internal fun toMlImage(image: i1_2) = image.A0()?.let { img ->
            val boundingBox = Rect(0, 0, img.width, img.height)
            // Only right-angle rotations are accepted. Any other value throws, and the caller
            // catches it.
            val rotationDegree = image.p.d().also {
                require(
                    it == 0 || it == 90 || it == 180 || it == 270
                ) { "Rotation value $it is not valid. Use only 0, 90, 180 or 270." }
            }

            k5.b(
                k5.g_2(img),
                rotationDegree,
                boundingBox,
                img.getWidth(),
                img.getHeight(),
            )
        }
    }

    /**
     * Any exception, including an invalid rotation, goes to listener.onError instead of
     * propagating. On these paths the proxy is not closed here.
     */
    override fun a(image: i1_2) = runCatching {
        val mlImage = toMlImage(image)
        if (mlImage != null) {
            process(mlImage) { image.close() }
        } else {
            listener.onError(IllegalStateException("Failed to retrieve image from proxy."))
        }
    }.getOrElse { listener.onError(it) }

    private fun createScanner(): BarcodeScannerImpl {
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

        val builder = h7.b.a_2()
        builder.a = supportedFormatsFlags
        optionsSupplier?.let { builder.b = c_2(it) }
        val optionsAndroid = h7.b(builder.a, builder.b)

        return com.google.mlkit.common.sdkinternal.g_2
            .c()
            .a(l7.c_2::class.java)
            .run {
                BarcodeScannerImpl(
                    optionsAndroid,
                    a.b(optionsAndroid) as f,
                    b.a.get() as Executor,
                    bh.C(if (!l7.a_2.c()) "play-services-mlkit-barcode-scanning" else "barcode-scanning"),
                    c
                )
            }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun process(
        mlImage: k5.b,
        onCompletion: () -> Unit
    ) {
        // The scanner is created lazily on the first frame and reused for later frames until it is
        // closed.
        val scanner = this.scanner ?: createScanner().also { this.scanner = it }

        // Locking on the scanner keeps the closed check and the task submission atomic, so a close
        // cannot slip in between them.
        val taskCompletionSource = synchronized(scanner) {
            when {
                // Once closed, every later frame gets an already failed task, which reaches
                // listener.onError through the failure callback.
                scanner.c.get() -> d0_2<List<j7.a_2>>().also {
                    it.p(
                        MlKitException(
                            "This detector is already closed!",
                            14
                        )
                    )
                }

                // Frames narrower or shorter than 32 pixels are rejected before detection. For
                // example, a 640x24 frame fails here.
                mlImage.f < 32 || mlImage.g < 32 -> d0_2<List<j7.a_2>>().also {
                    it.p(
                        MlKitException(
                            "MlImage width and height should be at least 32!",
                            MlKitException.INVALID_ARGUMENT,
                        )
                    )
                }

                else -> {
                    // The image's counter is raised before the detection task is queued, and the
                    // task's completion handler is passed the image.
                    synchronized(mlImage) { mlImage.p++ }
                    scanner.d
                        .a(
                            scanner.g,
                            n7.f(scanner, mlImage),
                            scanner.f_3.a
                        ).also { it.m(j5.m_2(mlImage)) }
                }
            }
        }

        val task = taskCompletionSource.o(l7.b(scanner, mlImage.f, mlImage.g))
        task.b(j_2.a, x0_2(listener))
        task.c(j_2.a, y0_2 {
            val result = it.map { mlBarcode ->
                // Zero and out-of-range raw formats are treated as -1
                val rawFormat = mlBarcode.a.getFormat()
                // Format codes above 4096 and zero have no BarcodeFormat entry, so they become -1
                // and map to UNKNOWN below.
                val format = if (rawFormat > 4096 || rawFormat == 0) -1 else rawFormat
                ScanResult(
                    mlBarcode.a.c(),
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
        })
        // The frame is closed only when the task completes, whatever the outcome, so the analyzer
        // never releases a frame that is still being read.
        task.m(CompletionCallbackHolder(onCompletion))
    }
}
