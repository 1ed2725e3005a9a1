package unnamed;

/** A user who spoke in the room, with what they said (null when nothing was said). */
public final class RecentSpeaker {
  private final String userId;
  private final String headPic;
  private final String nickname;
  private final String text;

  public RecentSpeaker(String userId, String headPic, String nickname, String text) {
    this.userId = userId;
    this.headPic = headPic;
    this.nickname = nickname;
    this.text = text;
  }

  public String getUserId() {
    return userId;
  }

  public String getHeadPic() {
    return headPic;
  }

  public String getNickname() {
    return nickname;
  }

  public String getText() {
    return text;
  }
}
