package androidx.camera.core;

/**
 * Stand-in for CameraX (not served here, and there is no camera): a camera bound to a lifecycle.
 */
public interface Camera {
    CameraControl getCameraControl();
}
