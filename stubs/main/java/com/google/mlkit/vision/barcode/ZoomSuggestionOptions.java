package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit (its detector's native engine cannot run in the JVM): lets the detector ask
 * the camera to zoom in on a small barcode. The stand-in decodes the frame as it is and never asks.
 */
public final class ZoomSuggestionOptions {
    /** Applies a zoom ratio; true when the camera took it. */
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }

    private final ZoomCallback callback;

    private ZoomSuggestionOptions(ZoomCallback callback) {
        this.callback = callback;
    }

    public static final class Builder {
        private final ZoomCallback callback;

        public Builder(ZoomCallback callback) {
            this.callback = callback;
        }

        public ZoomSuggestionOptions build() {
            return new ZoomSuggestionOptions(callback);
        }
    }
}
