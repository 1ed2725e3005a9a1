// Stand-in for the Agora RTM SDK's RtmChannel (see RtmClient): one client's handle on a channel.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
  final RtmClient client;
  final String id;
  final RtmChannelListener listener;
  String memberId;

  RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
    this.client = client;
    this.id = id;
    this.listener = listener;
  }

  public void join(ResultCallback<Void> callback) {
    boolean ok;
    synchronized (RtmClient.LOCK) {
      ok = client.userId != null && memberId == null;
      if (ok) {
        memberId = client.userId;
        RtmClient.members(id).add(this);
        RtmClient.countChanged(id);
      }
    }
    RtmClient.reply(callback, ok, 2, "join failed");
  }

  public void leave(ResultCallback<Void> callback) {
    boolean ok;
    synchronized (RtmClient.LOCK) {
      ok = RtmClient.members(id).remove(this);
      if (ok) {
        memberId = null;
        RtmClient.countChanged(id);
      }
    }
    RtmClient.reply(callback, ok, 102, "not in channel");
  }

  public void release() {
    synchronized (RtmClient.LOCK) {
      if (memberId != null) {
        leave(null);
      }
    }
  }

  public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
    boolean ok;
    synchronized (RtmClient.LOCK) {
      ok = memberId != null;
      if (ok) {
        RtmChannelMember from = new RtmChannelMember(memberId, id);
        for (RtmChannel other : RtmClient.members(id)) {
          if (other != this) {
            RtmClient.post(() -> other.listener.onMessageReceived(message, from));
          }
        }
      }
    }
    RtmClient.reply(callback, ok, 102, "not in channel");
  }

  public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
    List<RtmChannelMember> result = null;
    synchronized (RtmClient.LOCK) {
      if (memberId != null) {
        result = new ArrayList<>();
        for (String user : RtmClient.users(id)) {
          result.add(new RtmChannelMember(user, id));
        }
      }
    }
    List<RtmChannelMember> members = result;
    RtmClient.post(() -> {
      if (members != null) {
        callback.onSuccess(members);
      } else {
        callback.onFailure(new ErrorInfo(102, "not in channel"));
      }
    });
  }
}
