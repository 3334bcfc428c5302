package androidx.camera.core;

import android.util.Size;

/**
 * Stand-in for CameraX (not served here, and there is no camera): the preview use case. There is no
 * renderer, so the preview surface stays empty.
 */
public final class Preview extends UseCase {
    /** Where the preview would be drawn. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        private Size resolution;

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public Preview build() {
            // The target resolution is ignored.
            return new Preview();
        }
    }
}
