/*
 * Runs as a Callable that reads the storage type of the image held in input.c, builds an m7.a_2
 * frame from it, logs timing events, then runs the detector's task on that frame under a lock and
 * returns the list the task produces. For a media image, JPEG data is decoded and rotated into a
 * Bitmap, while YUV_420_888 planes are rewound and wrapped with the image's width, height and
 * rotation. Any Throwable, checked or not, leaves call() as-is through rethrow.
 */
package image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_common.ab_2;
import com.google.android.gms.internal.mlkit_vision_common.bb_2;
import com.google.android.gms.internal.mlkit_vision_common.ta_2;
import com.google.android.gms.internal.mlkit_vision_common.za_2;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import k5.g_2;

import s4.n_2;

/**
 * Launched on the background thread to extract the camera frame image from the ML image input
 * and run the detection task of the {@link MobileVisionBase} on it.
 */
public final class MlImageExtractor implements Callable {
  private static final int IMAGE_TYPE_BITMAP = 1;
  private static final int IMAGE_TYPE_BYTE_BUFFER = 2;
  private static final int IMAGE_TYPE_MEDIA_IMAGE = 3;

  public final MobileVisionBase detector;
  public final k5.b input;

  /**
   * The scanner is kept as its MobileVisionBase type so that call() can reach its task through
   * field d.
   */
  public MlImageExtractor(BarcodeScannerImpl detector, k5.b input) {
    this.detector = detector;
    this.input = input;
  }

  @Override
  public final Object call() {
    try {
      k5.f mlImage = input.c;
      // The value equals mlImage.a().b(), because the singleton list's only element is
      // mlImage.a().
      int storageType = ((k5.a_2) Collections.singletonList(mlImage.a()).get(0)).b();
      m7.a_2 result;

      switch (storageType) {
        case IMAGE_TYPE_BITMAP:
          if (mlImage.a().b() != IMAGE_TYPE_BITMAP) {
            throw new IllegalArgumentException(
                "Extracting Bitmap from an MlImage created by objects other than Bitmap"
                    + " is not supported");
          }
          k5.d_2 bitmapMlImage = (k5.d_2) mlImage;
          long start1 = SystemClock.elapsedRealtime();
          // The bitmap cannot be extracted from this container.
          throw null;
        case IMAGE_TYPE_MEDIA_IMAGE:
          // Each branch checks the container's own type against its constant before casting, and
          // throws IllegalArgumentException on a mismatch.
          if (mlImage.a().b() != IMAGE_TYPE_MEDIA_IMAGE) {
            throw new IllegalArgumentException(
                "Extract Media Image from an MlImage created by objects other than Media Image"
                    + " is not supported");
          }

          Image mediaImage = ((g_2) mlImage).a;
          int imageSize;
          // For JPEG, the limit of plane 0 is the compressed byte count. For YUV, the Y plane is
          // scaled by 3/2 to add the quarter-size U and V planes; for example, a Y limit of 307200
          // (640x480) gives 460800.
          if (mediaImage.getFormat() == ImageFormat.JPEG) {
            imageSize = mediaImage.getPlanes()[0].getBuffer().limit();
          } else {
            // YUV_420_888 format
            imageSize = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
          }
          int format = mediaImage.getFormat();

          long start = SystemClock.elapsedRealtime();
          // These input fields feed the ODML_IMAGE event. Its latency is measured from start and
          // covers only these reads and the creation of the logger.
          int mlImageHeight = input.g;
          int mlImageWidth = input.f;
          int mlImageRotation = input.d;
          ta_2 eventLogger = za_2.e0();
          long latency = SystemClock.elapsedRealtime() - start;
          eventLogger.a(
              new ab_2(format, 5, imageSize, mlImageHeight, mlImageWidth, mlImageRotation, latency),
              zziv.ODML_IMAGE);

          // Build the frame from the media image
          int rotation = input.d;
          long constructionStart = SystemClock.elapsedRealtime();
          m7.a_2.b(rotation);
          n_2.a(
              "Only JPEG and YUV_420_888 are supported now",
              mediaImage.getFormat() == ImageFormat.JPEG
                  || mediaImage.getFormat() == ImageFormat.YUV_420_888);
          Image.Plane[] planes = mediaImage.getPlanes();
          int dataSize;
          if (mediaImage.getFormat() == ImageFormat.JPEG) {
            dataSize = mediaImage.getPlanes()[0].getBuffer().limit();
            n_2.a("Only JPEG is supported now", mediaImage.getFormat() == ImageFormat.JPEG);
            Image.Plane[] jpegPlanes = mediaImage.getPlanes();
            // A null plane array, or any count other than one, is rejected before the buffer is
            // read.
            if (jpegPlanes == null || jpegPlanes.length != 1) {
              throw new IllegalArgumentException(
                  "Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer jpegBuffer = jpegPlanes[0].getBuffer();
            // Rewinding makes the copy start at byte 0 even after an earlier read, so the number
            // of bytes remaining equals the limit.
            jpegBuffer.rewind();
            int jpegLength = jpegBuffer.remaining();
            byte[] jpegBytes = new byte[jpegLength];
            jpegBuffer.get(jpegBytes);
            Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegLength);
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            Bitmap rotated;
            // With no rotation, the decoded bitmap is copied as it is. Otherwise a filtered matrix
            // rotation is applied, so 90 or 270 degrees swaps the width and height of the output.
            if (rotation == 0) {
              rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
            } else {
              Matrix matrix = new Matrix();
              matrix.postRotate(rotation);
              rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
            result = new m7.a_2(rotated);
          } else {
            // Each non-null plane is reset to position 0, so later readers see the whole plane.
            for (Image.Plane plane : planes) {
              if (plane.getBuffer() != null) {
                plane.getBuffer().rewind();
              }
            }
            result =
                new m7.a_2(mediaImage, mediaImage.getWidth(), mediaImage.getHeight(), rotation);
            dataSize = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
          }
          // The construction event takes its dimensions from the media image, not from input.f and
          // input.g.
          int frameFormat = mediaImage.getFormat();
          int frameHeight = mediaImage.getHeight();
          int frameWidth = mediaImage.getWidth();
          ta_2 constructionLogger = za_2.e0();
          long constructionLatency = SystemClock.elapsedRealtime() - constructionStart;
          constructionLogger.a(
              new ab_2(
                  frameFormat, 5, dataSize, frameHeight, frameWidth, rotation, constructionLatency),
              zziv.INPUT_IMAGE_CONSTRUCTION);

          break;
        case IMAGE_TYPE_BYTE_BUFFER:
          if (mlImage.a().b() != IMAGE_TYPE_BYTE_BUFFER) {
            throw new IllegalArgumentException(
                "Extract ByteBuffer from an MlImage created by objects other than Bytebuffer"
                    + " is not supported");
          }
          k5.e_2 byteBufferMlImage = (k5.e_2) mlImage;
          // The byte buffer cannot be extracted from this container.
          throw null;
        default:
          // Any other storage type ends here with error code 13.
          throw new MlKitException("Current type of MlImage is not supported.", 13);
      }
      bb_2.a();

      // 通过MLKit自己的Frame来调用BarcodeScannerImpl真正开始检测
      l7.f task = (l7.f) detector.d;
      ArrayList detectorResult;
      synchronized (task) {
        long start = SystemClock.elapsedRealtime();
        task.h.a(result);
        try {
          detectorResult = task.e.b(result);
          // A success is logged as NO_ERROR with the start time, frame and results before the
          // static flag k is cleared.
          task.b(zzpj.NO_ERROR, start, result, detectorResult);
          l7.f.k = false;
        } catch (MlKitException e) {
          task.b(
              e.getErrorCode() == 14 ? zzpj.MODEL_NOT_DOWNLOADED : zzpj.UNKNOWN_ERROR,
              start,
              result,
              null);
          throw e;
        }
      }
      return detectorResult;
    } catch (Throwable t) {
      // This lets checked exceptions such as MlKitException leave call() without wrapping, even
      // though call() declares none.
      throw rethrow(t);
    }
  }

  /**
   * The cast to T is erased at runtime, so x is thrown unchanged. The return type lets callers
   * write "throw rethrow(t)", which the compiler treats as a terminating statement.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
