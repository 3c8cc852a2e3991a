/*
 * Loading the class creates a GmsLogger tagged "StreamingFormatChecker", and each constructor call
 * creates a LinkedList.
 */
package app.util2;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.LinkedList;

public final class StreamingFormatChecker {
  static {
    new GmsLogger("StreamingFormatChecker", "");
  }

  public StreamingFormatChecker() {
    new LinkedList();
  }
}
