package unnamed;

/** A group of emoji items. */
public final class EmojiClass {
  private final String id;

  public EmojiClass(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
