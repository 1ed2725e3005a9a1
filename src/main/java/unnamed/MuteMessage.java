/*
 * Holds the target user id and the muted flag that RtmMessageFactory.parseMessage reads from a
 * "mute" JSON object; the raw RTM message goes to the superclass.
 */
package unnamed;

import io.agora.rtm.RtmMessage;

/** A moderator muted or unmuted a user. */
public final class MuteMessage extends ChatMessage {
  private final String userId;
  private final boolean muted;

  public MuteMessage(String userId, boolean muted, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.userId = userId;
    this.muted = muted;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isMuted() {
    return muted;
  }
}
