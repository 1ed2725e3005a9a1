/*
 * Pairs the RecentSpeaker who wrote a chat text with the RtmMessage it arrived in, which goes on
 * to the ChatMessage constructor.
 */
package unnamed;

import io.agora.rtm.RtmMessage;

/** A text message of a user. */
public final class TextMessage extends ChatMessage {
  private final RecentSpeaker speaker;

  public TextMessage(RecentSpeaker speaker, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.speaker = speaker;
  }

  public RecentSpeaker getSpeaker() {
    return speaker;
  }
}
