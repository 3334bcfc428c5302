package androidx.camera.core;

/**
 * Stand-in for CameraX (not served here, and there is no camera): which camera to bind; the frame
 * folder stands for the back camera.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
