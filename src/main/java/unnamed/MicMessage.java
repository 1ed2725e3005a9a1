/*
 * Carries one integer level, read from a channel message's "value" field, together with the raw
 * RTM message passed to ChatMessage.
 */
package unnamed;

import io.agora.rtm.RtmMessage;

/** The broadcaster's microphone level. */
public final class MicMessage extends ChatMessage {
  private final int value;

  public MicMessage(int value, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
