package androidx.camera.core;

/**
 * Stand-in for CameraX (not served here, and there is no camera): what a camera is bound for.
 */
public abstract class UseCase {
}
