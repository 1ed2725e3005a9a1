package unnamed;

import io.agora.rtm.RtmMessage;

/** Which uid to highlight and which is active (negative: none). */
public final class SystemEvent extends ChatMessage {
  private final int highlightUid;
  private final int activeUid;

  public SystemEvent(int highlightUid, int activeUid, RtmMessage rtmMessage) {
    super(rtmMessage);
    this.highlightUid = highlightUid;
    this.activeUid = activeUid;
  }

  public int getHighlightUid() {
    return highlightUid;
  }

  public int getActiveUid() {
    return activeUid;
  }
}
