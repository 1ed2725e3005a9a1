package unnamed;

import io.agora.rtm.RtmMessage;

/** An emoji a user sent; id is the emoji id, a slash and its URL. */
public final class EmojiMessage extends ChatMessage {
  private final String id;
  private final RecentSpeaker speaker;

  public EmojiMessage(String id, RecentSpeaker speaker, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.id = id;
    this.speaker = speaker;
  }

  public String getId() {
    return id;
  }

  public RecentSpeaker getSpeaker() {
    return speaker;
  }
}
