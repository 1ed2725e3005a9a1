/*
 * Lazily builds one RtmClient whose anonymous listener forwards connection-state changes and
 * received peer messages to each registered listener, in order. getClient is synchronized, so
 * concurrent first calls still create a single client. Listeners may be added before the client
 * exists.
 */
package unnamed;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.gsuite.gtv.R;
import org.lorbelix.GApplication;

/** The app's one RTM client, created on first use; its events go to every listener added here. */
public final class RtmManager {
  public static final RtmManager INSTANCE = new RtmManager();
  /**
   * Copy-on-write: dispatch iterates a snapshot, so a listener may remove itself while an event is
   * being delivered.
   */
  private final List<RtmClientListener> listeners = new CopyOnWriteArrayList<>();
  private RtmClient client;

  private RtmManager() {
  }

  public synchronized RtmClient getClient() {
    if (client == null) {
      GApplication app = GApplication.getInstance();
      // The client gets only this forwarding listener; because it reads the list at each event,
      // listeners added later still receive events.
      client = RtmClient.createInstance(app, app.getString(R.string.agora_app_id), new RtmClientListener() {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
          for (RtmClientListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
          }
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
          for (RtmClientListener listener : listeners) {
            listener.onMessageReceived(message, peerId);
          }
        }
      });
    }
    return client;
  }

  public void addListener(RtmClientListener listener) {
    listeners.add(listener);
  }

  public void removeListener(RtmClientListener listener) {
    listeners.remove(listener);
  }
}
