package unnamed;

/** An emoji of the emoji list. */
public final class EmojiInfo {
  private final String id;
  private final String name;

  public EmojiInfo(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
