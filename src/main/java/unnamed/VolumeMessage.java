/*
 * Carries the count the broadcaster sent, stored as given with no range check, along with the
 * RtmMessage that ChatMessage receives.
 */
package unnamed;

import io.agora.rtm.RtmMessage;

/** The online count the broadcaster reports. */
public final class VolumeMessage extends ChatMessage {
  private final int value;

  public VolumeMessage(int value, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
