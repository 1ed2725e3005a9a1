package unnamed;

import io.agora.rtm.RtmMessage;

/** A message of the room chat and the RTM message it travels in. A released one is withdrawn. */
public abstract class ChatMessage {
  private final RtmMessage rtmMessage;
  private volatile boolean released;

  protected ChatMessage(RtmMessage rtmMessage) {
    this.rtmMessage = rtmMessage;
  }

  public RtmMessage getRtmMessage() {
    return rtmMessage;
  }

  public void release() {
    released = true;
  }

  public boolean isReleased() {
    return released;
  }
}
