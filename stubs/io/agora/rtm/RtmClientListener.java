// Stand-in for the Agora RTM SDK's RtmClientListener (see RtmClient).
package io.agora.rtm;

public interface RtmClientListener {
  void onConnectionStateChanged(int state, int reason);

  void onMessageReceived(RtmMessage message, String peerId);
}
