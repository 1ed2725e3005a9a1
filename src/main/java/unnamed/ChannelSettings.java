package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The audience's video mode setting (raw modes as LiveState keeps them: 0 auto, 1 high, 2 low,
 * 3 closed): the settings sheet picks it, save publishes it for the channel's screen.
 */
public final class ChannelSettings {
  private static final MutableLiveData<Integer> SAVED = new MutableLiveData<>();
  private static int videoMode;

  private ChannelSettings() {
  }

  /** The mode picked last in the settings sheet. */
  public static int getVideoMode() {
    return videoMode;
  }

  public static void setVideoMode(int mode) {
    videoMode = mode;
  }

  /** Each saved mode, for the screen's LiveState to follow. */
  public static LiveData<Integer> getSavedVideoMode() {
    return SAVED;
  }

  /** Saves the picked mode for the channel's screen: publishes it to the LiveState that follows it. */
  public static void save(ChannelInfo channel) {
    SAVED.setValue(videoMode);
  }
}
