package com.google.mlkit.vision.common;

import android.media.Image;

/**
 * Stand-in for ML Kit (its detector's native engine cannot run in the JVM): a camera frame and the
 * rotation that turns it upright.
 */
public final class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Passes any multiple of 90; ML Kit allows only 0, 90, 180, 270.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported.");
        }
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return rotationDegrees % 180 == 0 ? mediaImage.getWidth() : mediaImage.getHeight();
    }

    public int getHeight() {
        return rotationDegrees % 180 == 0 ? mediaImage.getHeight() : mediaImage.getWidth();
    }
}
