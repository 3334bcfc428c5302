/*
 * Ties a CameraX session to a lifecycle owner. On each start it obtains the camera provider, binds
 * a preview shown in previewView and an image analysis use case running the barcode analyzer, then
 * hands the bound camera to the torch control and notifies the listener. On each stop it posts a
 * StopScannerTask to tear this down. The analyzer reports through AnalyzerListener, which halts
 * analysis at once and later posts ResultDelivery to stop the scanner and pass the result on. The
 * provider, preview and analysis are kept in fields so that a later start reuses them.
 */
package com.callaria.mlscan

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.callaria.mlscan.processors.MLScannerImageAnalyzer
import app.scan.ProviderAcquireTask
import com.callaria.mlscan.model.ScanResult
import com.callaria.mlscan.torch.TorchControl
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import java.util.concurrent.Executors

class MLScanner(
    val previewView: PreviewView,
    val lifecycleOwner: LifecycleOwner,
    val listener: ScanListener,
    val options: ScannerOptions,
) {
    /**
     * Null until the provider first arrives; once set, later starts reuse it without waiting
     * again.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created on the first bind and reused by every later bind; StopScannerTask clears its
     * analyzer.
     */
    var imageAnalysis: ImageAnalysis? = null
    var preview: Preview? = null
    /**
     * Holds the result of the latest bind; the zoom callback reads it on each call.
     */
    var camera: Camera? = null

    /**
     * Created on first use and reports torch changes straight to the outer listener.
     */
    val torchControl by lazy { TorchControl(listener::onTorchStateChanged) }

    /**
     * This one instance is handed to every analyzer that bindUseCases creates.
     */
    val analyzerListener = AnalyzerListener()

    init {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                previewView.context?.let { context ->
                    fun init(provider: ProcessCameraProvider) {
                        cameraProvider = provider
                        // onStarted runs only if unbinding and binding succeed; any exception from
                        // these steps goes to onError instead.
                        runCatching {
                            // Clears everything bound on this provider, including use cases left
                            // from an earlier start, before binding again.
                            provider.unbindAll()
                            bindUseCases(provider)
                            // Runs after binding so the torch control gets the camera that was
                            // just bound.
                            torchControl.camera = camera
                            listener.onStarted()
                        }.onFailure(listener::onError)
                    }

                    // Reuse the provider once obtained, otherwise wait for it on the main thread.
                    // A provider that cannot be had is reported to the listener.
                    cameraProvider?.let(::init) ?: ProcessCameraProvider.getInstance(context).let { future ->
                        future.addListener(
                            ProviderAcquireTask(this@MLScanner, { init(it as ProcessCameraProvider) }, future),
                            ContextCompat.getMainExecutor(context),
                        )
                    }
                } ?: listener.onError(IllegalStateException("Context is null."))
            }

            // Posting defers the teardown to the preview view's message queue instead of doing it
            // inside the callback.
            override fun onStop(owner: LifecycleOwner) {
                previewView.post(StopScannerTask(this@MLScanner))
            }
        }

        // If the owner is already started, the registry delivers onStart to the new observer at
        // once.
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Binds the preview and image analysis use cases to [lifecycleOwner].
     */
    fun bindUseCases(provider: ProcessCameraProvider) {
        // Returns true only when a bound camera exists to take the ratio; it does not wait for the
        // zoom to finish.
        val zoomToRatio = ZoomSuggestionOptions.ZoomCallback { zoomRatio ->
            camera?.cameraControl?.setZoomRatio(zoomRatio) != null
        }

        camera = provider.bindToLifecycle(
            lifecycleOwner,
            ScannerOptions.defaultBackCamera,
            preview ?: Preview.Builder()
                .setTargetResolution(ScannerOptions.defaultResolution)
                .build()
                .also {
                    // The surface provider is attached only when the preview is first built; a
                    // reused preview keeps it.
                    it.setSurfaceProvider(previewView.surfaceProvider)
                    preview = it
                },
            (imageAnalysis ?: ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(ScannerOptions.defaultResolution)
                .build()).apply {
                // The analyzer is set again on every bind, each time with a new single-thread
                // executor; the zoom callback is passed only when autoZoom is on.
                setAnalyzer(
                    Executors.newSingleThreadExecutor(),
                    MLScannerImageAnalyzer(
                        options.supportedFormats,
                        options.validator,
                        analyzerListener,
                        if (options.autoZoom) zoomToRatio else null,
                    ),
                )

                imageAnalysis = this
            },
        )
    }

    /**
     * Analyzer dispatcher that receives asynchronous callbacks in order to stop analysis or deliver result.
     */
    inner class AnalyzerListener : ScanListener {

        /**
         * @see ScanListener.onResult
         */
        override fun onResult(result: ScanResult) {
            // Clearing first stops further frames from producing results while the delivery waits.
            imageAnalysis?.clearAnalyzer()
            // With delay 500 the result is handed over about 500 ms later; with 0 it runs on the
            // next pass of the queue.
            previewView.postDelayed(ResultDelivery(this@MLScanner, result), options.delay)
        }

        /**
         * @see ScanListener.onTorchStateChanged
         */
        override fun onTorchStateChanged(on: Boolean) = Unit

        /**
         * The outer listener gets start and stop callbacks from the scanner itself, so the
         * analyzer's are ignored.
         */
        override fun onStarted() = Unit

        override fun onStopped() = Unit

        /**
         * @see ScanListener.onError
         */
        override fun onError(throwable: Throwable) = listener.onError(throwable)
    }

    /**
     * [Runnable] that stops scanning and delivers the scan result.
     */
    class ResultDelivery(
        private val scanner: MLScanner,
        private val result: ScanResult,
    ) : Runnable {

        /**
         * @see Runnable.run
         */
        override fun run() {
            // The stop is queued rather than run inline, so onResult below runs first.
            scanner.previewView.post(StopScannerTask(scanner))
            scanner.listener.onResult(result)
        }
    }
}
