package unnamed;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

/** The RTC engine's events as the room screen takes them (RtcEngineHolder forwards them). */
public interface LiveEventListener {
  void onChannelJoined(String channel, int uid, int elapsed);

  void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

  /** The stream of uid stopped (or its user left). */
  void onVideoStateChanged(int uid, int state);

  void onVideoStreamAdded(int uid, int streamType);

  void onUserInfoUpdate(int uid, UserInfo info);
}
