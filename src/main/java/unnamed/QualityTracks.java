package unnamed;

import org.gsuite.gtv.R;

/** The names of the track sets a viewer may pick: all of them (automatic) or one quality. */
public enum QualityTracks {
  AUTO(R.string.live_room_hls_quality_auto),
  SD(R.string.live_room_hls_quality_sd),
  HD(R.string.live_room_hls_quality_hd),
  FULL_HD(R.string.live_room_hls_quality_full_hd);

  private final int nameRes;

  QualityTracks(int nameRes) {
    this.nameRes = nameRes;
  }

  public int getNameRes() {
    return nameRes;
  }
}
