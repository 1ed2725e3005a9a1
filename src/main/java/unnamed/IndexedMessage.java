package unnamed;

/** A message and its position in the message list. */
public final class IndexedMessage {
  private final ChatMessage message;
  private final int index;

  public IndexedMessage(ChatMessage message, int index) {
    this.message = message;
    this.index = index;
  }

  public ChatMessage getMessage() {
    return message;
  }

  public int getIndex() {
    return index;
  }
}
