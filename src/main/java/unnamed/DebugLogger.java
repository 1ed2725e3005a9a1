/*
 * Writes debug messages to the Android log under the tag GTV.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public final class DebugLogger {
  private DebugLogger() {
  }

  public static void log(String message) {
    Log.d("GTV", message);
  }
}
