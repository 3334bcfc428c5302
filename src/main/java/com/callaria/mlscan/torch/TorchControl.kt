package com.callaria.mlscan.torch

import androidx.camera.core.Camera

/**
 * Switches the bound camera's torch and reports each change; without a camera only the flag changes.
 */
class TorchControl(private val onTorchStateChanged: (Boolean) -> Unit) {
    var camera: Camera? = null

    var isTorchEnabled: Boolean = false
        set(value) {
            camera?.cameraControl?.enableTorch(value)
            field = value
            // Runs after field is set and on every assignment, even when the value is unchanged.
            onTorchStateChanged(value)
        }
}
