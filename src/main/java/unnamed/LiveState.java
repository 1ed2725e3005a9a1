package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The room screen's own state: the video mode (stored raw, published as VideoMode; it follows the
 * mode saved in ChannelSettings while observed) and the "more" badge.
 */
public class LiveState {
  private final MediatorLiveData<VideoMode> videoModeData = new MediatorLiveData<>();
  private final MutableLiveData<Boolean> moreBadgeData = new MutableLiveData<>(false);
  private int videoMode = VideoMode.AUTO.ordinal();
  /** The mode that opening the video again returns to. */
  private int openMode = videoMode;

  LiveState() {
    videoModeData.setValue(VideoMode.AUTO);
    videoModeData.addSource(ChannelSettings.getSavedVideoMode(), mode -> setVideoMode(mode));
  }

  public static LiveState create() {
    return new LiveState();
  }

  public LiveData<VideoMode> getVideoModeData() {
    return videoModeData;
  }

  public LiveData<Boolean> getMoreBadgeData() {
    return moreBadgeData;
  }

  public boolean getHasMoreBadge() {
    return Boolean.TRUE.equals(moreBadgeData.getValue());
  }

  public int getVideoMode() {
    return videoMode;
  }

  public void setVideoMode(int mode) {
    videoMode = mode;
    if (VideoModes.of(mode) != VideoMode.CLOSE) openMode = mode;
    videoModeData.setValue(VideoModes.of(mode));
  }

  public VideoMode currentVideoState() {
    return VideoModes.of(videoMode);
  }

  /** Closes an open video; opens a closed one in the mode it had before. */
  public void toggleVideo(VideoMode state) {
    setVideoMode(state == VideoMode.CLOSE ? openMode : VideoMode.CLOSE.ordinal());
  }
}
