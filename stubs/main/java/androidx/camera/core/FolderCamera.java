/*
 * Feeds image files to each bound ImageAnalysis on a daemon thread that the constructor starts. A
 * frame goes to the next analysis only once the previous one closes its frame or the camera stops.
 */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for CameraX's camera (not served here, and there is no camera): the "back camera" is the
 * image files (PNG, JPEG) in the folder that the system property {@code camera.frames} names. Once
 * bound, it shows them in name order, over and over, about ten frames a second, to each image
 * analysis as YUV_420_888 frames (the grey levels in the Y plane), until it is unbound. Without the
 * folder the camera gives no frames.
 */
public final class FolderCamera implements Camera {
    private final List<ImageAnalysis> analyses;
    private volatile boolean running = true;
    private boolean torch;
    private float zoomRatio = 1f;

    public FolderCamera(List<ImageAnalysis> analyses) {
        this.analyses = analyses;
        Thread thread = new Thread(this::run, "folder-camera");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    @Override
    public CameraControl getCameraControl() {
        // The torch and zoom are only stored, and each future is already complete. CameraX changes
        // the camera and can fail the future, for example for a zoom ratio outside the camera's
        // range.
        return new CameraControl() {
            @Override
            public ListenableFuture<Void> enableTorch(boolean on) {
                torch = on;
                return Futures.immediateFuture(null);
            }

            @Override
            public ListenableFuture<Void> setZoomRatio(float ratio) {
                zoomRatio = ratio;
                return Futures.immediateFuture(null);
            }
        };
    }

    private void run() {
        List<BufferedImage> frames = readFrames();
        int index = 0;
        while (running && !frames.isEmpty()) {
            BufferedImage picture = frames.get(index++ % frames.size());
            for (ImageAnalysis analysis : analyses) {
                Frame frame = new Frame(picture);
                if (analysis.offer(frame)) {
                    frame.awaitClose();
                }
            }
            pause(100);
        }
    }

    private List<BufferedImage> readFrames() {
        String folder = System.getProperty("camera.frames");
        File[] files = folder == null ? null : new File(folder).listFiles();
        List<BufferedImage> frames = new ArrayList<>();
        if (files == null) {
            return frames;
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                BufferedImage picture = ImageIO.read(file);
                if (picture != null) {
                    frames.add(picture);
                }
            } catch (Exception e) {
                // not a picture: skipped, as a camera would never show it
            }
        }
        return frames;
    }

    private void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            running = false;
        }
    }

    /** One frame: the picture's grey levels as the Y plane, neutral chroma planes. */
    private final class Frame implements ImageProxy {
        private final FrameImage image;
        private boolean closed;

        Frame(BufferedImage picture) {
            image = new FrameImage(picture);
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }

        synchronized void awaitClose() {
            while (!closed && running) {
                try {
                    wait(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;
        private final long timestamp = System.nanoTime();

        FrameImage(BufferedImage picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = picture.getRGB(x, y);
                    int grey = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                    luma[y * width + x] = (byte) grey;
                }
            }
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{plane(luma, width), plane(chroma, (width + 1) / 2), plane(chroma.clone(), (width + 1) / 2)};
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Does nothing here, so the planes stay readable after close, whereas an Android Image
         * throws IllegalStateException on access after close.
         */
        @Override
        public void close() {
        }
    }
}
