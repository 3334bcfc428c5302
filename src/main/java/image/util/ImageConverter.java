package image.util;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

import s4.n_2;

/** Helper class to convert image to NV21 byte buffer from different types. */
public final class ImageConverter {
  /** Converts image to NV21 byte buffer */
  public static ByteBuffer toNv21Buffer(m7.a_2 image) {
    switch (image.f) {
      case -1: // Bitmap
        Bitmap originBitmap = image.a;
        n_2.h(originBitmap);
        Bitmap argbBitmap =
            originBitmap.getConfig() == Bitmap.Config.HARDWARE
                ? originBitmap.copy(Bitmap.Config.ARGB_8888, originBitmap.isMutable())
                : originBitmap;
        // Number of pixels; each pixel is read as one ARGB int.
        int bitmapSize = argbBitmap.getWidth() * argbBitmap.getHeight();
        int[] pixels = new int[bitmapSize];
        argbBitmap.getPixels(pixels, 0, argbBitmap.getWidth(), 0, 0, argbBitmap.getWidth(), argbBitmap.getHeight());

        int colorsLength = bitmapSize;
        // Rounds each dimension up so odd sizes still get a chroma pair; for a 5x3 bitmap this is
        // 2 * (2 * 3) = 12 bytes after 15 Y bytes.
        int chromaBufferLength =
            2 * ((int) Math.ceil(argbBitmap.getHeight() / 2.0) * (int) Math.ceil(argbBitmap.getWidth() / 2.0));

        ByteBuffer nv21ByteBuffer = ByteBuffer.allocateDirect(chromaBufferLength + colorsLength);
        int yIndex = 0;
        // VU pairs start right after the full Y plane, at offset width * height.
        int uvIndex = bitmapSize;
        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < argbBitmap.getHeight(); j++) {
          for (int i = 0; i < argbBitmap.getWidth(); i++) {
            B = pixels[index] & 0xff;
            G = (pixels[index] >> 8) & 0xff;
            R = (pixels[index] >> 16) & 0xff;

            // well known RGB to YUV algorithm
            Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
            // Coefficients are scaled by 256 and shifted back by 8; the +128 rounds and the +16 or
            // +128 adds the standard luma and chroma offsets.
            U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
            V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

            // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
            //    meaning for every 4 Y pixels there are 1 V and 1 U.
            //    Note the sampling is every other pixel AND every other row.
            //    Y plane occupies size of: width x height
            //    V and U occupy the remaining portion.
            nv21ByteBuffer.put(yIndex, (byte) Math.min(255, Y));
            yIndex += 1;

            // Assign chroma components for every set of 4 pixels
            if (j % 2 == 0 && index % 2 == 0) {
              // 1 VU for every 4 Y's
              nv21ByteBuffer.put(uvIndex++, (byte) Math.min(255, V));
              // NV21 stores V before U in each pair, so V is written first.
              nv21ByteBuffer.put(uvIndex++, (byte) Math.min(255, U));
            }

            index++;
          }
        }
        return nv21ByteBuffer;
      case ImageFormat.NV21:
        // No byte buffer is held for this format.
        n_2.h(null);
        throw null;
      case ImageFormat.YV12:
        // No byte buffer is held for this format.
        n_2.h(null);
        throw null;
      case ImageFormat.YUV_420_888: // Camera2
        // ImageFormat.YUV_420_888 format input buffer has separate separate planes
        // of Y, U, and V, rather than interleaved
        Image.Plane[] planes = image.a();
        n_2.h(planes);

        // According to the docs, image plane order is ...
        // 0=Y, 1=U, 2=V
        int width = image.c;
        int height = image.d;

        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();

        // Full size Y channel and quarter size U+V channels.
        int numPixels = width * height;
        // Integer division drops odd remainders; a 640x480 frame gives 307200 + 2 * 76800 = 460800
        // bytes.
        int nv21Size = numPixels + 2 * (numPixels / 4);
        byte[] nv21Bytes = new byte[nv21Size];

        // Potentially fast path! If buffers have complementary pixel strides, and
        // straightforwardly combining the two byte buffers results in the correct NV21 result, do
        // so, and shortcut the rest of the processing.
        int vPos = vBuffer.position();
        int uLimit = uBuffer.limit();
        // Shifting V forward by one and trimming U's last byte lines the two views up; when they
        // compare equal, the V and U planes overlap as one interleaved VU run.
        vBuffer.position(vPos + 1);
        uBuffer.limit(uLimit - 1);
        boolean complementaryPixelStrides =
            vBuffer.remaining() == 2 * numPixels / 4 - 2
                && vBuffer.compareTo(uBuffer) == 0;
        // Restores the original position and limit so either path reads the planes from the start.
        vBuffer.position(vPos);
        uBuffer.limit(uLimit);

        if (complementaryPixelStrides) {
          yBuffer.get(nv21Bytes, 0, numPixels);
          // 定义新的buffer，先指向uBuffer，再putVBuffer的第一个byte，最后再把uBuffer的剩
          // 余的远赴还过去
          ByteBuffer uPlaneBuffer = planes[1].getBuffer();
          // The first V byte opens the VU run, and the U plane, offset by one, then supplies the
          // rest of the interleaved bytes.
          vBuffer.get(nv21Bytes, numPixels, 1);
          uPlaneBuffer.get(nv21Bytes, numPixels + 1, 2 * numPixels / 4 - 1);
          return ByteBuffer.wrap(nv21Bytes);
        }

        // If we've reached here, the pixel strides of the image were not straightforward
        // combinations of
        // data for the NV21 format. Get data in the most compatible way for this image.
        // Place Y channel data into the nv21Bytes.
        copyPlane(
            planes[0],
            width,
            height,
            nv21Bytes,
            0,
            /* pixelStride= */ 1); // interleave Y with Ys
        // Chroma data starts right after the Y plane.
        int offsetUV = numPixels;
        // Stride should be referring to UV pair in NV21 (interleaved VU) Stride 2 since pix stride
        // for V will be 1 and offset 1 from V.
        copyPlane(planes[1], width, height, nv21Bytes, offsetUV + 1, /* pixelStride= */ 2); // interleave with Vs
        // Stride should be referring to UV pair in NV21 (interleaved VU) Stride 2 since pix stride
        // for V will be 1 and offset 0 from V.
        copyPlane(planes[2], width, height, nv21Bytes, offsetUV, /* pixelStride= */ 2); // interleave with Us
        return ByteBuffer.wrap(nv21Bytes);
      default:
        // Formats other than Bitmap, NV21, YV12 and YUV_420_888 end here with error code 13.
        throw rethrow(new MlKitException("Unsupported image format", 13));
    }
  }

  /**
   * Copies yuv color plane data from planeBuffer to outputBuffer.
   *
   * @param plane contains infor about where and how to copy
   * @param width width of the camera frame
   * @param height height of the camera frame
   * @param outputBuffer destination buffer
   * @param offset where in the output buffer to place first byte
   * @param pixelStride space between values that are returned into the outputBuffer
   */
  public static final void copyPlane(
      Image.Plane plane,
      int width,
      int height,
      byte[] outputBuffer,
      int offset,
      int pixelStride) {
    // If present, pixel stride defines distance between one pixel's component and the same
    // component of
    //   the adjacent pixel. Assumes that image origin is upper-left.
    // Row stride allows the separation of bytes between two rows of the same data component.

    // Now the buffer is in the right position to read in the same structure the data was
    // written out,
    //   with the number of remaining bytes equal to the number of samples (pixels) to read x # of
    // bytes
    //   per pixel.
    ByteBuffer planeBuffer = plane.getBuffer();
    // Reads use absolute indexes from zero, so the buffer position is reset first.
    planeBuffer.rewind();

    // The row count is derived from the buffer limit, which may be shorter than
    // rowStride * height.
    int bufferSizeLimit = planeBuffer.limit();
    // Rounds up because the last row may lack its row-stride padding; a 1000-byte limit with a 320
    // row stride gives 4 rows.
    int numRows = (bufferSizeLimit + plane.getRowStride() - 1) / plane.getRowStride();
    if (numRows == 0) {
      return;
    }
    // Subsampled planes have fewer rows, so the scale factor is 2 for chroma and 1 for Y; numCols
    // shrinks to match.
    int scaleFactor = height / numRows;
    int numCols = width / scaleFactor;
    // Where the data begins in the buffer
    int planeBufferIndex = 0;
    int currentImageIndex = offset;
    // Move one row-stride (aka row length) at a time, then jump by the pixel stride to read the
    // values
    for (int i = 0; i < numRows; i++) {
      // read only every pixelStride times (2) for VU data
      for (int j = 0; j < numCols; j++) {
        // place data at outputBufferIndex skipping ahead by pixelStride (1) (only stride for Y)
        // moves pixelStride (1) for curr index
        outputBuffer[currentImageIndex] = (byte) planeBuffer.get(planeBufferIndex);
        currentImageIndex += pixelStride;
        // pixel stride (2) is the gap between individual pixels being represented.
        planeBufferIndex = planeBufferIndex + plane.getPixelStride();
      }
      // row stride is the gap between rows, so jump ahead (can leave some metadata between rows)
      planeBufferIndex = (i + 1) * plane.getRowStride();
    }
  }

  /**
   * Throws any Throwable, checked ones included, without wrapping, while the caller can still
   * write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
