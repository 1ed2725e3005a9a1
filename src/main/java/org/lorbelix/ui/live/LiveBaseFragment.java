package org.lorbelix.ui.live;

import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LiveEventListener;
import unnamed.RtcEngineHolder;
import unnamed.VideoDimensionsTable;

/**
 * A live room fragment on the app's RTC engine: joins and leaves the channel, builds the views
 * remote streams render to, and hands the engine's events to itself when it is a LiveEventListener.
 */
public abstract class LiveBaseFragment extends Fragment {
  /** The video profile in use: an index into VideoDimensionsTable.dimensions(). */
  public static final class VideoProfile {
    private final int profileIndex;

    public VideoProfile(int profileIndex) {
      this.profileIndex = profileIndex;
    }

    public int getProfileIndex() {
      return profileIndex;
    }
  }

  private Function1<VideoProfile, Unit> videoProfileListener;
  private final IRtcEngineEventHandler events = new EventForwarder();

  public void setVideoProfileListener(Function1<VideoProfile, Unit> listener) {
    videoProfileListener = listener;
  }

  public void withRtcEngine(Function1<RtcEngine, Unit> block) {
    block.invoke(RtcEngineHolder.engine());
  }

  /** Joins the RTC channel with the user's account; the engine's events come to this fragment. */
  public void joinChannel(String rtcToken, String channelName, String account) {
    RtcEngineHolder.manager().removeHandler(events);
    RtcEngineHolder.manager().addHandler(events);
    RtcEngineHolder.engine().joinChannelWithUserAccount(rtcToken, channelName, account);
    if (videoProfileListener != null) {
      videoProfileListener.invoke(new VideoProfile(VideoDimensionsTable.DEFAULT_PROFILE));
    }
  }

  public void leaveChannel() {
    RtcEngineHolder.manager().removeHandler(events);
    RtcEngineHolder.engine().leaveChannel();
  }

  /**
   * A view that uid's stream renders to: on top of other surfaces when mediaOverlay, filling the
   * view (cropped) when fill, else fitted inside it.
   */
  public View createVideoView(int uid, boolean mediaOverlay, boolean fill) {
    if (getContext() == null) return null;
    SurfaceView view = RtcEngine.CreateRendererView(getContext());
    view.setZOrderMediaOverlay(mediaOverlay);
    RtcEngineHolder.engine().setupRemoteVideo(
        new VideoCanvas(view, fill ? VideoCanvas.RENDER_MODE_HIDDEN : VideoCanvas.RENDER_MODE_FIT, uid));
    return view;
  }

  /** Unbinds uid's stream from its view; an audience has no local view to remove. */
  public void removeVideoView(int uid, boolean local) {
    if (!local) {
      RtcEngineHolder.engine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }
  }

  /** Returns true when the fragment handled the back press. */
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onDestroyView() {
    RtcEngineHolder.manager().removeHandler(events);
    super.onDestroyView();
  }

  /** The engine's events as LiveEventListener calls: a broadcaster joining adds its stream, leaving stops it. */
  private final class EventForwarder extends IRtcEngineEventHandler {
    private LiveEventListener listener() {
      return LiveBaseFragment.this instanceof LiveEventListener ? (LiveEventListener) LiveBaseFragment.this : null;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
      if (listener() != null) listener().onChannelJoined(channel, uid, elapsed);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
      if (listener() != null) listener().onVideoStreamAdded(uid, Constants.VIDEO_STREAM_HIGH);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
      if (listener() != null) listener().onVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STOPPED);
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
      if (listener() != null) listener().onUserInfoUpdate(uid, userInfo);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
      if (listener() != null) listener().onAudioVolume(speakers, totalVolume);
    }
  }
}
