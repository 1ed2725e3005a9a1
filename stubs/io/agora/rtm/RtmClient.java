// Stand-in for the Agora RTM SDK's RtmClient: an in-process message server. Clients log in with a
// user id, create and join channels; channel messages reach the other members' listeners, peer
// messages the peer client's listener, and member counts go to every member when they change.
// Callbacks arrive on one background thread, in order, as the SDK's do.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class RtmClient {
  static final Object LOCK = new Object();
  private static final Map<String, RtmClient> ONLINE = new HashMap<>();
  private static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
  private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "rtm-events");
    thread.setDaemon(true);
    return thread;
  });
  // User and channel ids: 1 to 64 printable ASCII characters, no spaces (as the SDK requires).
  private static final Pattern ID = Pattern.compile("[\\x21-\\x7e]{1,64}");
  static final int STATE_DISCONNECTED = 1;
  static final int STATE_CONNECTED = 3;

  private final RtmClientListener listener;
  String userId;

  private RtmClient(RtmClientListener listener) {
    this.listener = listener;
  }

  public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
    if (appId == null || appId.isEmpty()) {
      throw new IllegalArgumentException("appId is empty");
    }
    return new RtmClient(listener);
  }

  public RtmMessage createMessage(String text) {
    return new RtmMessage(text);
  }

  public void login(String token, String userId, ResultCallback<Void> callback) {
    boolean ok;
    synchronized (LOCK) {
      ok = token != null && !token.isEmpty() && validId(userId) && this.userId == null;
      if (ok) {
        this.userId = userId;
        ONLINE.put(userId, this);
      }
    }
    if (ok) {
      post(() -> listener.onConnectionStateChanged(STATE_CONNECTED, 2));
    }
    reply(callback, ok, 1, "login failed");
  }

  public void logout(ResultCallback<Void> callback) {
    boolean ok;
    synchronized (LOCK) {
      ok = userId != null;
      if (ok) {
        for (List<RtmChannel> channels : new ArrayList<>(CHANNELS.values())) {
          for (RtmChannel channel : new ArrayList<>(channels)) {
            if (channel.client == this) {
              channel.leave(null);
            }
          }
        }
        ONLINE.remove(userId, this);
        userId = null;
      }
    }
    if (ok) {
      post(() -> listener.onConnectionStateChanged(STATE_DISCONNECTED, 6));
    }
    reply(callback, ok, 102, "not logged in");
  }

  public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
    RtmClient peer;
    String from;
    synchronized (LOCK) {
      from = userId;
      peer = from == null ? null : ONLINE.get(peerId);
    }
    if (peer != null) {
      post(() -> peer.listener.onMessageReceived(message, from));
    }
    reply(callback, peer != null, 3, "peer unreachable");
  }

  /** Returns null for an invalid channel id, as the SDK does. */
  public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
    return validId(channelId) ? new RtmChannel(this, channelId, channelListener) : null;
  }

  static boolean validId(String id) {
    return id != null && ID.matcher(id).matches();
  }

  static void post(Runnable event) {
    EVENTS.execute(event);
  }

  static void reply(ResultCallback<Void> callback, boolean ok, int errorCode, String error) {
    if (callback != null) {
      post(() -> {
        if (ok) {
          callback.onSuccess(null);
        } else {
          callback.onFailure(new ErrorInfo(errorCode, error));
        }
      });
    }
  }

  /** The joined channel objects of a channel id (call under LOCK). */
  static List<RtmChannel> members(String channelId) {
    return CHANNELS.computeIfAbsent(channelId, id -> new ArrayList<>());
  }

  /** The distinct users in the channel (call under LOCK). */
  static Set<String> users(String channelId) {
    Set<String> users = new LinkedHashSet<>();
    for (RtmChannel channel : members(channelId)) {
      users.add(channel.memberId);
    }
    return users;
  }

  /** Tells every member of the channel how many distinct users are in it (call under LOCK). */
  static void countChanged(String channelId) {
    int count = users(channelId).size();
    for (RtmChannel channel : members(channelId)) {
      post(() -> channel.listener.onMemberCountUpdated(count));
    }
  }
}
