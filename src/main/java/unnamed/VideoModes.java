package unnamed;

/** Reads a stored raw mode (a VideoMode ordinal); anything unknown is AUTO. */
public final class VideoModes {
  private VideoModes() {
  }

  public static VideoMode of(int mode) {
    VideoMode[] modes = VideoMode.values();
    return mode >= 0 && mode < modes.length ? modes[mode] : VideoMode.AUTO;
  }
}
