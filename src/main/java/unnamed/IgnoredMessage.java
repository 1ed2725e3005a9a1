package unnamed;

import io.agora.rtm.RtmMessage;

/** A message the room does not show or act on. */
public final class IgnoredMessage extends ChatMessage {
  public IgnoredMessage(RtmMessage rtmMessage) {
    super(rtmMessage);
  }
}
