/*
 * Holds one room's ids, tokens, users, timing and room list as immutable fields and moves them
 * through a Parcel. writeToParcel and CREATOR must use the same order. First comes one array of
 * the seven string fields, with the next room id last, then owner and current user, each as a
 * four-string array. After them come duration, elapsed, the liked flag as an int, and the room
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.lorbelix.persistence.User;

/**
 * A live room as the app opens it: ids, the RTC channel and the tokens to join it, the RTM
 * account, owner and current user, duration and elapsed seconds, and the rooms to switch to.
 */
public final class ChannelInfo implements Parcelable {
  private final String roomId;
  private final String sessionId;
  private final String channelName;
  private final String rtcToken;
  private final String rtmToken;
  private final String account;
  private final User owner;
  private final User currentUser;
  private final int duration;
  private final int elapsed;
  private final boolean liked;
  private final List<String> rooms;
  private final String nextRoomId;

  public ChannelInfo(String roomId, String sessionId, String channelName, String rtcToken, String rtmToken,
      String account, User owner, User currentUser, int duration, int elapsed, boolean liked,
      List<String> rooms, String nextRoomId) {
    this.roomId = roomId;
    this.sessionId = sessionId;
    this.channelName = channelName;
    this.rtcToken = rtcToken;
    this.rtmToken = rtmToken;
    this.account = account;
    this.owner = owner;
    this.currentUser = currentUser;
    this.duration = duration;
    this.elapsed = elapsed;
    this.liked = liked;
    this.rooms = rooms;
    this.nextRoomId = nextRoomId;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getChannelName() {
    return channelName;
  }

  public String getRtcToken() {
    return rtcToken;
  }

  public String getRtmToken() {
    return rtmToken;
  }

  public String getAccount() {
    return account;
  }

  public User getOwner() {
    return owner;
  }

  public User getCurrentUser() {
    return currentUser;
  }

  public int getDuration() {
    return duration;
  }

  public int getElapsed() {
    return elapsed;
  }

  public boolean isLiked() {
    return liked;
  }

  public List<String> getRooms() {
    return rooms;
  }

  public String getNextRoomId() {
    return nextRoomId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // nextRoomId sits in slot 6, which createFromParcel reads back as fields[6]; adding a string
    // field means changing both index lists.
    out.writeStringArray(new String[] {roomId, sessionId, channelName, rtcToken, rtmToken, account, nextRoomId});
    writeUser(out, owner);
    writeUser(out, currentUser);
    out.writeInt(duration);
    out.writeInt(elapsed);
    // True is written as 1 and false as 0; reading treats any non-zero int as true.
    out.writeInt(liked ? 1 : 0);
    out.writeStringList(rooms);
  }

  private static void writeUser(Parcel out, User user) {
    // A null owner or current user throws NullPointerException here. Each user is four strings in
    // the order id, head picture, nickname, vip, the order readUser expects.
    out.writeStringArray(new String[] {user.getId(), user.getHeadPic(), user.getNickname(), user.getVip()});
  }

  private static User readUser(Parcel in) {
    String[] fields = in.createStringArray();
    // Fields are read by position, so a reordering in writeUser would swap them silently.
    return new User(fields[0], fields[1], fields[2], fields[3]);
  }

  public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
    @Override
    public ChannelInfo createFromParcel(Parcel in) {
      String[] fields = in.createStringArray();
      User owner = readUser(in);
      User currentUser = readUser(in);
      int duration = in.readInt();
      int elapsed = in.readInt();
      boolean liked = in.readInt() != 0;
      // A list written as null reads back as null; otherwise a new ArrayList is built.
      ArrayList<String> rooms = in.createStringArrayList();
      return new ChannelInfo(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], owner, currentUser, duration, elapsed, liked, rooms, fields[6]);
    }

    @Override
    public ChannelInfo[] newArray(int size) {
      return new ChannelInfo[size];
    }
  };
}
