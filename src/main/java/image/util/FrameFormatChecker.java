package image.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import s4.h_2;
import s4.n_2;

/** Checks frame format and give warning message if frame format is inefficient. */
public final class FrameFormatChecker {

  public static final h_2 logger = new h_2("StreamingFormatChecker", "");

  /**
   * Holds the elapsed-realtime of the last five Bitmap frames at most; oldest first, so peekFirst
   * gives the start of the window.
   */
  public final LinkedList timestamps = new LinkedList();
  /**
   * -1 means no warning has been printed yet, so the first full window can warn at once.
   */
  public long lastWarningTime = -1;

  /** Checks the given frame, and tell developer not to use Bitmap. */
  public final void checkFrame(m7.a_2 frame) {
    // Only Bitmap frames (format -1) count; any other format returns without touching the window.
    if (frame.f != -1) {
      return;
    }

    final long now = SystemClock.elapsedRealtime();

    // If there are 5 Bitmap frames within 5 seconds, print a warning.
    timestamps.add(now);
    if (timestamps.size() > 5) {
      timestamps.removeFirst();
    }
    if (timestamps.size() < 5) {
      return;
    }
    Long oldest = (Long) timestamps.peekFirst();
    n_2.h(oldest);
    // Warns only when five Bitmap frames arrive within 5000 ms and no warning was printed in the
    // last five seconds, so at most one warning every five seconds.
    if ((now - oldest >= 5000)
        || (lastWarningTime != -1 && now - lastWarningTime < TimeUnit.SECONDS.toMillis(5))) {
      return;
    }

    // Records down the last warning time, so that there is a next 5 seconds checking value
    lastWarningTime = now;

    if (logger.a(5)) {
      Log.w(
          "StreamingFormatChecker",
          logger.c(
              "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
    }
  }
}
