// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler (see RtcEngine): the events it reports.
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

public abstract class IRtcEngineEventHandler {
  public static class AudioVolumeInfo {
    public int uid;
    public int volume;
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
  }

  /** A broadcaster joined the channel: its stream can be shown. */
  public void onUserJoined(int uid, int elapsed) {
  }

  /** A broadcaster left: its stream is gone. */
  public void onUserOffline(int uid, int reason) {
  }

  public void onUserInfoUpdated(int uid, UserInfo userInfo) {
  }

  public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
  }
}
