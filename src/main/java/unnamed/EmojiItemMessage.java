/*
 * Pairs a chat message, which goes to ChatMessage's constructor, with the emoji item and speaker
 * it carries; both fields are fixed at construction and only read back.
 */
package unnamed;

import io.agora.rtm.RtmMessage;

/** An emoji item a user sent. */
public final class EmojiItemMessage extends ChatMessage {
  private final EmojiItem item;
  private final RecentSpeaker speaker;

  public EmojiItemMessage(EmojiItem item, RecentSpeaker speaker, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.item = item;
    this.speaker = speaker;
  }

  public EmojiItem getItem() {
    return item;
  }

  public RecentSpeaker getSpeaker() {
    return speaker;
  }
}
