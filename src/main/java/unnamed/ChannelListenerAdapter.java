package unnamed;

import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

/** An RtmChannelListener that ignores every event; subclasses override what they need. */
public class ChannelListenerAdapter implements RtmChannelListener {
  @Override
  public void onMemberCountUpdated(int memberCount) {
  }

  @Override
  public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
  }
}
