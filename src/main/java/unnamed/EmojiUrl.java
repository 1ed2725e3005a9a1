package unnamed;

/** The image of an emoji. */
public final class EmojiUrl {
  private final String url;

  public EmojiUrl(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
