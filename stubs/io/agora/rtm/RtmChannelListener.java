// Stand-in for the Agora RTM SDK's RtmChannelListener (see RtmClient).
package io.agora.rtm;

public interface RtmChannelListener {
  void onMemberCountUpdated(int memberCount);

  void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);
}
