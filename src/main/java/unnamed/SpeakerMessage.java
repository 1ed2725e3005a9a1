package unnamed;

import io.agora.rtm.RtmMessage;

/** A user joined and greeted the room; they become a recent speaker. */
public final class SpeakerMessage extends ChatMessage {
  private final RecentSpeaker speaker;

  public SpeakerMessage(RecentSpeaker speaker, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.speaker = speaker;
  }

  public RecentSpeaker getSpeaker() {
    return speaker;
  }
}
