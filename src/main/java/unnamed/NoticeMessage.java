package unnamed;

import io.agora.rtm.RtmMessage;

/** A moderator notice about a user; it withdraws that user's messages. */
public final class NoticeMessage extends ChatMessage {
  private final String userId;
  private final String name;

  public NoticeMessage(String userId, String name, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.userId = userId;
    this.name = name;
  }

  public String getUserId() {
    return userId;
  }

  public String getName() {
    return name;
  }
}
