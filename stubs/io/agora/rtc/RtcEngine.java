// Stand-in for the Agora RTC SDK's RtcEngine: no media (a stream's view shows a solid colour).
// Engines in one process share a registry: joining with an account gives it a uid (the same
// account keeps its uid), joining reports success to the engine's handler, a broadcaster's join or
// leave is reported to the other engines in the channel, and user info by uid or account answers
// from the accounts that joined. Events arrive on one background thread.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
  private static final Map<String, Integer> UIDS = new HashMap<>();
  private static final List<RtcEngine> ENGINES = new ArrayList<>();
  private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "rtc-events");
    thread.setDaemon(true);
    return thread;
  });
  private final IRtcEngineEventHandler handler;
  private int role = Constants.CLIENT_ROLE_AUDIENCE;
  private String channel;
  private String account;

  private RtcEngine(IRtcEngineEventHandler handler) {
    this.handler = handler;
  }

  public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
    if (appId == null || appId.isEmpty()) {
      throw new IllegalArgumentException("appId is empty");
    }
    return new RtcEngine(handler);
  }

  public int setClientRole(int role) {
    this.role = role;
    return 0;
  }

  public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
    if (channelName == null || channelName.isEmpty() || userAccount == null || userAccount.isEmpty()) {
      return -Constants.ERR_INVALID_ARGUMENT;
    }
    synchronized (ENGINES) {
      leaveChannel();
      channel = channelName;
      account = userAccount;
      int uid = UIDS.computeIfAbsent(userAccount, a -> UIDS.size() + 1);
      ENGINES.add(this);
      EVENTS.execute(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
      for (RtcEngine other : ENGINES) {
        if (other != this && channelName.equals(other.channel)) {
          if (role == Constants.CLIENT_ROLE_BROADCASTER) {
            other.report(uid, userAccount, true);
          }
          if (other.role == Constants.CLIENT_ROLE_BROADCASTER) {
            report(UIDS.get(other.account), other.account, true);
          }
        }
      }
    }
    return 0;
  }

  public int leaveChannel() {
    synchronized (ENGINES) {
      if (ENGINES.remove(this) && role == Constants.CLIENT_ROLE_BROADCASTER) {
        for (RtcEngine other : ENGINES) {
          if (channel.equals(other.channel)) {
            other.report(UIDS.get(account), account, false);
          }
        }
      }
      channel = null;
    }
    return 0;
  }

  private void report(int uid, String userAccount, boolean joined) {
    UserInfo info = new UserInfo();
    info.uid = uid;
    info.userAccount = userAccount;
    EVENTS.execute(() -> {
      if (joined) {
        handler.onUserInfoUpdated(uid, info);
        handler.onUserJoined(uid, 0);
      } else {
        handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
      }
    });
  }

  public int getUserInfoByUid(int uid, UserInfo userInfo) {
    synchronized (ENGINES) {
      for (Map.Entry<String, Integer> entry : UIDS.entrySet()) {
        if (entry.getValue() == uid) {
          userInfo.uid = uid;
          userInfo.userAccount = entry.getKey();
          return 0;
        }
      }
    }
    return -Constants.ERR_INVALID_ARGUMENT;
  }

  public int getUserInfoByUserAccount(String userAccount, UserInfo userInfo) {
    synchronized (ENGINES) {
      Integer uid = UIDS.get(userAccount);
      if (uid == null) {
        return -Constants.ERR_INVALID_ARGUMENT;
      }
      userInfo.uid = uid;
      userInfo.userAccount = userAccount;
    }
    return 0;
  }

  // Settings that only shape media, which the stand-in has none of: accepted and ignored.
  public int setRemoteSubscribeFallbackOption(int option) {
    return 0;
  }

  public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
    return 0;
  }

  public int muteAllRemoteVideoStreams(boolean muted) {
    return 0;
  }

  public int setRemoteVideoStreamType(int uid, int streamType) {
    return 0;
  }

  /** The view a stream renders to. */
  public static SurfaceView CreateRendererView(Context context) {
    return new SurfaceView(context);
  }

  /** No video is decoded: the canvas view shows a solid colour of its own for each uid instead. */
  public int setupRemoteVideo(VideoCanvas canvas) {
    if (canvas.view != null) {
      canvas.view.setBackgroundColor(android.graphics.Color.HSVToColor(new float[] {(canvas.uid * 67) % 360, 0.6f, 0.7f}));
    }
    return 0;
  }
}
