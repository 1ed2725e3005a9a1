package unnamed;

import io.agora.rtm.RtmMessage;

/** A join (or like) event of a user. */
public final class JoinMessage extends ChatMessage {
  private final RecentSpeaker speaker;

  public JoinMessage(RecentSpeaker speaker, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.speaker = speaker;
  }

  public RecentSpeaker getSpeaker() {
    return speaker;
  }
}
