/*
 * Holds a shared singleton instance and a tagged logger; declares no methods.
 */
package image.util;

import s4.h_2;

public final class ImageUtils {

  private static final h_2 logger = new h_2("MLKitImageUtils", "");

  public static final ImageUtils INSTANCE = new ImageUtils();

}
