package unnamed;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** An RtmClientListener that ignores every event; subclasses override what they need. */
public class ClientListenerAdapter implements RtmClientListener {
  @Override
  public void onConnectionStateChanged(int state, int reason) {
  }

  @Override
  public void onMessageReceived(RtmMessage message, String peerId) {
  }
}
