/*
 * Every outgoing message is built through the lazily created RTM client, so building one creates
 * that client if it does not exist yet. The speaker messages share one JSON shape (type, userId,
 * headPic, nickname, text), which parseMessage reads back into a RecentSpeaker. Of the built
 * types, uid_info, status and remove have no parse case; volume and mic are parsed but not built
 * here.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.agora.rtm.RtmMessage;

import org.gsuite.gtv.R;
import org.lorbelix.persistence.User;

/**
 * Builds the room's RTM messages and parses received ones. Channel messages are JSON objects with
 * a "type"; parseMessage turns each back into the matching ChatMessage. Peer commands are plain
 * texts. Anything else parses to an IgnoredMessage.
 */
public final class RtmMessageFactory {
  public static final RtmMessageFactory INSTANCE = new RtmMessageFactory();
  /**
   * Plain-text bodies: Gson reads such a text as a JSON primitive, getAsJsonObject then throws,
   * and parseMessage returns an IgnoredMessage.
   */
  public static final String KICK = "LIVE_CHAT_MESSAGE_FOR_KICK_MEMBER";
  public static final String STOP_AUDIO = "LIVE_CHAT_MESSAGE_FOR_STOP_AUDIO";
  public static final String PING = "LIVE_CHAT_MESSAGE_FOR_PING";

  private RtmMessageFactory() {
  }

  public RtmMessage createJoinRoomMessage(Context context, User user) {
    // The text is the localized join string, resolved through the caller's context.
    return speaker("join_room", user, context.getString(R.string.join_live_room));
  }

  public RtmMessage createJoinEventMessage(User user) {
    return speaker("join", user, null);
  }

  public RtmMessage createTextMessage(User user, String text) {
    return speaker("text", user, text);
  }

  public RtmMessage createEmojiMessage(User user, EmojiInfo emojiInfo, EmojiUrl emojiUrl) {
    JsonObject o = speakerJson("emoji", user, getEmojiText(emojiInfo, emojiUrl));
    o.addProperty("emojiId", emojiInfo.getId());
    o.addProperty("url", emojiUrl.getUrl());
    return message(o);
  }

  /**
   * Wraps the name in square brackets; for example a name of smile yields "[smile]".
   */
  public String getEmojiText(EmojiInfo emojiInfo, EmojiUrl emojiUrl) {
    return "[" + emojiInfo.getName() + "]";
  }

  public RtmMessage createEmojiItemMessage(User user, EmojiClass emojiClass, EmojiItem emojiItem) {
    JsonObject o = speakerJson("emoji_item", user, null);
    o.addProperty("classId", emojiClass.getId());
    o.addProperty("itemId", emojiItem.getId());
    o.addProperty("url", emojiItem.getUrl());
    return message(o);
  }

  public RtmMessage createNoticeMessage(String userId, String name) {
    JsonObject o = type("notice");
    o.addProperty("userId", userId);
    o.addProperty("name", name);
    return message(o);
  }

  public RtmMessage createMuteMessage(String userId, boolean mute) {
    JsonObject o = type("mute");
    o.addProperty("userId", userId);
    o.addProperty("muted", mute);
    return message(o);
  }

  public RtmMessage createUidInfoMessage(int uid, String account) {
    JsonObject o = type("uid_info");
    o.addProperty("uid", uid);
    o.addProperty("account", account);
    return message(o);
  }

  /** A user pair: the first uid is highlighted, the second active; a missing account means none. */
  public RtmMessage createUserPairMessage(int uid1, String account1, int uid2, String account2) {
    JsonObject o = type("user_pair");
    o.addProperty("uid1", uid1);
    o.addProperty("account1", account1);
    o.addProperty("uid2", uid2);
    o.addProperty("account2", account2);
    return message(o);
  }

  public RtmMessage createStatusMessage() {
    return message(type("status"));
  }

  public RtmMessage createRemoveMessage(int uid) {
    JsonObject o = type("remove");
    o.addProperty("uid", uid);
    return message(o);
  }

  public RtmMessage createPingMessage() {
    return RtmManager.INSTANCE.getClient().createMessage(PING);
  }

  /**
   * The same plain-text form as the ping, with STOP_AUDIO as the whole body.
   */
  public RtmMessage createStopMessage() {
    return RtmManager.INSTANCE.getClient().createMessage(STOP_AUDIO);
  }

  public ChatMessage parseMessage(RtmMessage message) {
    try {
      // Any failure from here on is a RuntimeException caught below: text that is not JSON, not an
      // object, a missing type (a null from get), or a field of the wrong kind.
      JsonObject o = JsonParser.parseString(message.getText()).getAsJsonObject();
      // Matching uses String.equals, so it is exact and case-sensitive; any other type goes to
      // default.
      switch (o.get("type").getAsString()) {
        case "join_room":
          // join_room and text share the speaker shape but map to different classes; join_room
          // yields a SpeakerMessage.
          return new SpeakerMessage(speaker(o), message);
        case "join":
          return new JoinMessage(speaker(o), message);
        case "text":
          return new TextMessage(speaker(o), message);
        case "emoji":
          // emojiId and url are joined with a slash; for example 12 and u give "12/u", and a
          // missing field appears as "null" in that string.
          return new EmojiMessage(str(o, "emojiId") + "/" + str(o, "url"), speaker(o), message);
        case "emoji_item":
          // The EmojiItem is rebuilt from itemId and url only; the classId that
          // createEmojiItemMessage writes is not read.
          return new EmojiItemMessage(new EmojiItem(str(o, "itemId"), str(o, "url")), speaker(o), message);
        case "notice":
          return new NoticeMessage(str(o, "userId"), str(o, "name"), message);
        case "mute":
          // muted, and value in the two cases below, are read without the null check in str(), so
          // a missing field throws and the message is ignored.
          return new MuteMessage(str(o, "userId"), o.get("muted").getAsBoolean(), message);
        case "volume":
          return new VolumeMessage(o.get("value").getAsInt(), message);
        case "mic":
          return new MicMessage(o.get("value").getAsInt(), message);
        case "user_pair":
          // Each uid becomes -1 when its account is absent or empty, as pairUid decides.
          return new SystemEvent(pairUid(o, "1"), pairUid(o, "2"), message);
        // Also reached by uid_info, status and remove, which this factory builds but does not map
        // back.
        default:
          return new IgnoredMessage(message);
      }
    } catch (RuntimeException e) {
      return new IgnoredMessage(message);
    }
  }

  private static int pairUid(JsonObject o, String n) {
    String account = str(o, "account" + n);
    // The uid is read only when the account has text; for example an absent account2 with uid2 9
    // yields -1.
    return account == null || account.isEmpty() ? -1 : o.get("uid" + n).getAsInt();
  }

  private static RecentSpeaker speaker(JsonObject o) {
    return new RecentSpeaker(str(o, "userId"), str(o, "headPic"), str(o, "nickname"), str(o, "text"));
  }

  private static String str(JsonObject o, String key) {
    // Returns null for an absent key or JSON null; numbers and booleans come back as text, so 5
    // gives "5".
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
  }

  /**
   * Starts every JSON message with the type key that parseMessage switches on.
   */
  private static JsonObject type(String type) {
    JsonObject o = new JsonObject();
    o.addProperty("type", type);
    return o;
  }

  /**
   * A null field, such as the join message's text, is stored as JSON null and still written out,
   * and str() reads it back as null.
   */
  private static JsonObject speakerJson(String type, User user, String text) {
    JsonObject o = type(type);
    o.addProperty("userId", user.getId());
    o.addProperty("headPic", user.getHeadPic());
    o.addProperty("nickname", user.getNickname());
    o.addProperty("text", text);
    return o;
  }

  private static RtmMessage speaker(String type, User user, String text) {
    return message(speakerJson(type, user, text));
  }

  /**
   * Serializes the object to compact JSON text and wraps it in a message from the shared client,
   * creating that client on first use.
   */
  private static RtmMessage message(JsonObject o) {
    return RtmManager.INSTANCE.getClient().createMessage(o.toString());
  }
}
