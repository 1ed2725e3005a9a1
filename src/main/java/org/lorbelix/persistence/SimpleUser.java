package org.lorbelix.persistence;

/** What the app keeps of a user it met in a room. */
public final class SimpleUser {
  private final String userId;
  private final String headPic;
  private final String nickname;

  public SimpleUser(String userId, String headPic, String nickname) {
    this.userId = userId;
    this.headPic = headPic;
    this.nickname = nickname;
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
}
