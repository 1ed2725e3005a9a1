// Stand-in for the Agora RTC SDK's Constants (see RtcEngine): the values the app uses.
package io.agora.rtc;

public class Constants {
  public static final int CLIENT_ROLE_BROADCASTER = 1;
  public static final int CLIENT_ROLE_AUDIENCE = 2;
  public static final int VIDEO_STREAM_HIGH = 0;
  public static final int VIDEO_STREAM_LOW = 1;
  public static final int STREAM_FALLBACK_OPTION_VIDEO_STREAM_LOW = 1;
  public static final int ERR_INVALID_ARGUMENT = 2;
  public static final int USER_OFFLINE_QUIT = 0;
}
