/*
 * Six playback speeds, declared slowest first with NORMAL third; each constant holds the string
 * resource id of its label, returned by getLabelRes.
 */
package unnamed;

import org.gsuite.gtv.R;

/** The playback speeds offered, slowest first. */
public enum SpeedOption {
  X0_5(R.string.live_room_speed_text_0_5),
  X0_75(R.string.live_room_speed_text_0_75),
  NORMAL(R.string.live_room_speed_text_normal),
  X1_25(R.string.live_room_speed_text_1_25),
  X1_5(R.string.live_room_speed_text_1_5),
  X2(R.string.live_room_speed_text_2);

  private final int labelRes;

  SpeedOption(int labelRes) {
    this.labelRes = labelRes;
  }

  public int getLabelRes() {
    return labelRes;
  }
}
