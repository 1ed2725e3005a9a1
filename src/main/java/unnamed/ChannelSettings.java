package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The audience's video mode setting (raw modes as LiveState keeps them: 0 auto, 1 high, 2 low,
 * 3 closed): the settings sheet picks it, save stores it for the channel and publishes it.
 */
public final class ChannelSettings {
  private static final MutableLiveData<Integer> SAVED = new MutableLiveData<>();
  private static final Map<String, Integer> ROOM_MODES = new ConcurrentHashMap<>();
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

  /** Stores the picked mode as the channel's room's and publishes it. */
  public static void save(ChannelInfo channel) {
    ROOM_MODES.put(channel.getRoomId(), videoMode);
    SAVED.setValue(videoMode);
  }

  /** The mode saved for the channel's room; 0 (auto) when none was. */
  public static int getVideoMode(ChannelInfo channel) {
    Integer mode = ROOM_MODES.get(channel.getRoomId());
    return mode != null ? mode : 0;
  }
}
