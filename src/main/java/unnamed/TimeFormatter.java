package unnamed;

import java.util.Locale;

/** Texts of the live screen's clock and counters. */
public final class TimeFormatter {
  private TimeFormatter() {
  }

  /** Seconds as mm:ss, or h:mm:ss from an hour on. */
  public static CharSequence formatTime(int seconds) {
    int s = Math.max(seconds, 0);
    return s >= 3600
        ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
  }

  /** Counts from a thousand on in K or M with one decimal, rounded down: 1250 gives 1.2K. */
  public static CharSequence formatCount(int count) {
    if (count < 1000) {
      return String.valueOf(count);
    }
    return count < 1_000_000
        ? String.format(Locale.US, "%.1fK", count / 100 / 10f)
        : String.format(Locale.US, "%.1fM", count / 100_000 / 10f);
  }
}
