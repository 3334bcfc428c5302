/*
 * Binding ignores the lifecycle owner and camera selector, unlike CameraX, which starts and stops
 * the camera with the owner's lifecycle and picks the camera by the selector.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FolderCamera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's camera provider (not served here, and there is no camera): binding starts
 * the {@link FolderCamera}, whose frames go to the bound image analyses; unbinding stops it.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<FolderCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        List<ImageAnalysis> analyses = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analyses.add((ImageAnalysis) useCase);
            }
        }
        FolderCamera camera = new FolderCamera(analyses);
        cameras.add(camera);
        return camera;
    }

    public synchronized void unbindAll() {
        for (FolderCamera camera : cameras) {
            camera.stop();
        }
        cameras.clear();
    }
}
