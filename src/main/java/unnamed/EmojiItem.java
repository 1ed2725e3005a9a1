package unnamed;

/** One item of an emoji group. */
public final class EmojiItem {
  private final String id;
  private final String url;

  public EmojiItem(String id, String url) {
    this.id = id;
    this.url = url;
  }

  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }
}
