/*
 * Lists the encoder sizes the video profiles map to, where a profile is an index into the array
 * that dimensions returns.
 */
package unnamed;

import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions;

/** The video profiles by index: their encoder dimensions, smallest first. */
public final class VideoDimensionsTable {
  /**
   * Index 2 of dimensions() is the 640x360 entry.
   */
  public static final int DEFAULT_PROFILE = 2;

  private VideoDimensionsTable() {
  }

  public static VideoDimensions[] dimensions() {
    // A new array is built on each call, so a caller that changes its copy leaves every other
    // caller's table unchanged.
    return new VideoDimensions[] {
        new VideoDimensions(320, 180), new VideoDimensions(480, 360), new VideoDimensions(640, 360),
        new VideoDimensions(960, 540), new VideoDimensions(1280, 720)};
  }
}
