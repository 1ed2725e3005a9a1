package unnamed;

import java.util.List;

/** An HLS stream: its quality tracks (the playlist's variants) and whether it carries subtitles. */
public class HlsStream {
  private final List<QualityTrack> tracks;
  private final boolean subtitles;

  public HlsStream(List<QualityTrack> tracks, boolean subtitles) {
    this.tracks = tracks;
    this.subtitles = subtitles;
  }

  public List<QualityTrack> getTracks() {
    return tracks;
  }

  public boolean hasSubtitles() {
    return subtitles;
  }
}
