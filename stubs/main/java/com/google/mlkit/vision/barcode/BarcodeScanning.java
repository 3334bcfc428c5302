/*
 * Decodes each frame's luminance plane with ZXing on one worker thread per detector, after turning
 * the plane upright; a frame yields at most one barcode, unlike ML Kit, which reports every
 * barcode it finds in the frame.
 */
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for ML Kit's barcode detector (its native engine cannot run in the JVM): it hands the
 * frame's grey levels (the Y plane, turned upright) to ZXing and reports what ZXing decodes, with
 * ML Kit's format codes. Detection runs off the caller's thread, as ML Kit's does.
 */
public final class BarcodeScanning {
    private static final int FORMAT_ALL = 0;
    private static final Map<BarcodeFormat, Integer> CODES = new EnumMap<>(BarcodeFormat.class);

    static {
        CODES.put(BarcodeFormat.CODE_128, 1);
        CODES.put(BarcodeFormat.CODE_39, 2);
        CODES.put(BarcodeFormat.CODE_93, 4);
        CODES.put(BarcodeFormat.CODABAR, 8);
        CODES.put(BarcodeFormat.DATA_MATRIX, 16);
        CODES.put(BarcodeFormat.EAN_13, 32);
        CODES.put(BarcodeFormat.EAN_8, 64);
        CODES.put(BarcodeFormat.ITF, 128);
        CODES.put(BarcodeFormat.QR_CODE, 256);
        CODES.put(BarcodeFormat.UPC_A, 512);
        CODES.put(BarcodeFormat.UPC_E, 1024);
        CODES.put(BarcodeFormat.PDF_417, 2048);
        CODES.put(BarcodeFormat.AZTEC, 4096);
    }

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Detector(options.getFormats());
    }

    private static final class Detector implements BarcodeScanner {
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final AtomicBoolean closed = new AtomicBoolean();

        Detector(int formats) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            if (formats != FORMAT_ALL) {
                List<BarcodeFormat> wanted = new ArrayList<>();
                for (Map.Entry<BarcodeFormat, Integer> entry : CODES.entrySet()) {
                    if ((formats & entry.getValue()) != 0) {
                        wanted.add(entry.getKey());
                    }
                }
                hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            }
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            if (closed.get()) {
                return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
            }
            if (image.getWidth() < 32 || image.getHeight() < 32) {
                return Tasks.forException(new MlKitException("Image width and height should be at least 32!", MlKitException.INVALID_ARGUMENT));
            }
            return Tasks.call(worker, () -> detect(image));
        }

        private List<Barcode> detect(InputImage image) {
            Image frame = image.getMediaImage();
            int width = frame.getWidth();
            int height = frame.getHeight();
            Image.Plane plane = frame.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luma[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
                }
            }
            int rotation = image.getRotationDegrees();
            for (int turned = 0; turned < rotation; turned += 90) {
                luma = turnClockwise(luma, width, height);
                int swap = width;
                width = height;
                height = swap;
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                Integer code = CODES.get(result.getBarcodeFormat());
                // ZXing's single decode returns one result, so this list never holds more than one
                // barcode, however many the frame shows.
                return Collections.singletonList(new Barcode(code == null ? -1 : code, result.getText()));
            } catch (ReaderException e) {
                return Collections.emptyList();
            }
        }

        private static byte[] turnClockwise(byte[] luma, int width, int height) {
            byte[] turned = new byte[luma.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = luma[y * width + x];
                }
            }
            return turned;
        }

        @Override
        public void close() {
            closed.set(true);
            worker.shutdown();
        }
    }
}
