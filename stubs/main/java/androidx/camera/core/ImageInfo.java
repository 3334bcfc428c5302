package androidx.camera.core;

/**
 * Stand-in for CameraX (not served here, and there is no camera): a frame's metadata.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
