package unnamed;

/** Receives a pick from the emoji list: an image emoji or an item of an emoji class. */
public interface EmojiEvents {
  void onEmojiUrl(EmojiInfo emojiInfo, EmojiUrl emojiUrl);

  void onEmojiClassItem(EmojiClass emojiClass, EmojiItem emojiItem);
}
