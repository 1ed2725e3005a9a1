package unnamed;

/** The label of a quality track, such as "720p". */
public final class TrackFormatter {
  private TrackFormatter() {
  }

  public static String format(QualityTrack track) {
    return track.getHeight() + "p";
  }
}
