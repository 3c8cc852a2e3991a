/*
 * Holds the DEFAULT_FORMAT constant; loading the class creates a GmsLogger tagged
 * "MLKitImageUtils".
 */
package app.util2;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class ImageUtils {
  public static final int DEFAULT_FORMAT = 0;

  static {
    new GmsLogger("MLKitImageUtils", "");
  }
}
