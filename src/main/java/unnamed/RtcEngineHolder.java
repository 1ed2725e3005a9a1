/*
 * Lazily creates a single RtcEngine and fans each engine callback out to the handler list through
 * the inner Dispatcher. getEngine and release both synchronize on the holder, so creating and
 * releasing the engine never interleave. After release, the next getEngine builds a new engine
 * with a fresh Dispatcher. Release does not clear the handler list, so registered handlers also
 * receive the next engine's events.
 */
package unnamed;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.gsuite.gtv.R;
import org.lorbelix.GApplication;

/**
 * The app's one RTC engine, created on first use. Its events go to the handlers added here.
 * Java reads it as RtcEngineHolder.INSTANCE.getEngine(), Kotlin as RtcEngineHolder.engine();
 * manager().release() leaves the channel and drops the engine.
 */
public final class RtcEngineHolder {
  public static final RtcEngineHolder INSTANCE = new RtcEngineHolder();
  /**
   * Copy-on-write list: each dispatch loop iterates a snapshot, so handlers may be added or
   * removed during a callback without a ConcurrentModificationException.
   */
  private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
  private RtcEngine engine;

  private RtcEngineHolder() {
  }

  public synchronized RtcEngine getEngine() {
    if (engine == null) {
      GApplication app = GApplication.getInstance();
      // The app id comes from string resources; the Dispatcher given at creation is what routes
      // this engine's events to the registered handlers.
      engine = RtcEngine.create(app, app.getString(R.string.agora_app_id), new Dispatcher());
    }
    return engine;
  }

  /**
   * Static shortcut to the same synchronized lazy getter, so Kotlin callers need not reach through
   * INSTANCE.
   */
  public static RtcEngine engine() {
    return INSTANCE.getEngine();
  }

  public static RtcEngineHolder manager() {
    return INSTANCE;
  }

  /**
   * A second call does nothing because engine is already null; a later getEngine then starts over.
   */
  public synchronized void release() {
    if (engine != null) {
      engine.leaveChannel();
      engine = null;
    }
  }

  public void addHandler(IRtcEngineEventHandler handler) {
    handlers.add(handler);
  }

  public void removeHandler(IRtcEngineEventHandler handler) {
    handlers.remove(handler);
  }

  /**
   * Inner, not static, so it reads the holder's handlers list; it forwards five callbacks in
   * registration order with their arguments unchanged.
   */
  private final class Dispatcher extends IRtcEngineEventHandler {
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
      for (IRtcEngineEventHandler h : handlers) {
        h.onJoinChannelSuccess(channel, uid, elapsed);
      }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
      for (IRtcEngineEventHandler h : handlers) {
        h.onUserJoined(uid, elapsed);
      }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
      for (IRtcEngineEventHandler h : handlers) {
        h.onUserOffline(uid, reason);
      }
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
      for (IRtcEngineEventHandler h : handlers) {
        h.onUserInfoUpdated(uid, userInfo);
      }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
      for (IRtcEngineEventHandler h : handlers) {
        h.onAudioVolumeIndication(speakers, totalVolume);
      }
    }
  }
}
