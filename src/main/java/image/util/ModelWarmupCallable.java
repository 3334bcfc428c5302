package image.util;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import s4.h_2;

/** Callable that touches {@link MobileVisionBase} and returns null. */
public final class ModelWarmupCallable implements Callable {

  public static final ModelWarmupCallable INSTANCE = new ModelWarmupCallable();

  @Override
  public final Object call() {
    // Reading the static field makes sure MobileVisionBase is loaded.
    h_2 logger = MobileVisionBase.p;
    return null;
  }
}
