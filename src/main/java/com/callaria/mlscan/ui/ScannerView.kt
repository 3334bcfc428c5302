/*
 * Shows an MLScanner's camera preview in Compose: one scanner is built around a new PreviewView,
 * reported through onScannerInitialized, and its preview view is embedded with AndroidView.
 */
package com.callaria.mlscan.ui

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.callaria.mlscan.MLScanner
import com.callaria.mlscan.ScanListener
import com.callaria.mlscan.ScannerOptions

/**
 * Scanner view composable.
 *
 * @param onScannerInitialized Callback that will be called when [MLScanner] is initialized.
 * @param eventListener Scanner event listener.
 * @param options Scanner options.
 */
@Composable
fun ScannerView(
    onScannerInitialized: (MLScanner) -> Unit,
    eventListener: ScanListener,
    options: ScannerOptions,
    modifier: Modifier = Modifier
) = run {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no keys, so the scanner and the onScannerInitialized call are made once when
    // this composable enters composition and are then kept across recompositions.
    val scanner = remember {
        MLScanner(
            PreviewView(context),
            lifecycleOwner,
            eventListener,
            options
        ).also { onScannerInitialized(it) }
    }

    AndroidView(
        factory = {
            scanner.previewView.apply {
                // COMPATIBLE mode makes PreviewView render through a TextureView rather than a
                // SurfaceView.
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            }
        },
        modifier = modifier,
    )
}
