package unnamed;

import java.util.List;

public final class QualityTrackUtils {
  private QualityTrackUtils() {
  }

  /**
   * The name of a set of tracks: null for none, AUTO for several, else the one track's quality
   * (SD below 720p, HD below 1080p, FULL_HD from 1080p).
   */
  public static QualityTracks find(List<QualityTrack> tracks) {
    if (tracks.isEmpty()) {
      return null;
    }
    if (tracks.size() > 1) {
      return QualityTracks.AUTO;
    }
    int height = tracks.get(0).getHeight();
    return height < 720 ? QualityTracks.SD : height < 1080 ? QualityTracks.HD : QualityTracks.FULL_HD;
  }
}
