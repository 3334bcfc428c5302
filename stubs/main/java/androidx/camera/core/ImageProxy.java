package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX (not served here, and there is no camera): one frame handed to an analyzer,
 * which must close it before the next one comes.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
