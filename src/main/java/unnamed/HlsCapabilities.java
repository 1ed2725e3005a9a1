package unnamed;

/** What the player can do with a stream. */
public final class HlsCapabilities {
  public static final HlsCapabilities INSTANCE = new HlsCapabilities();

  private HlsCapabilities() {
  }

  /** Whether subtitles can be shown for the stream: there is one and it carries them. */
  public boolean isSupported(HlsStream stream) {
    return stream != null && stream.hasSubtitles();
  }
}
