package org.lorbelix.persistence;

/** A user of the app: id, avatar URL, nickname and VIP level. */
public class User {
  private final String id;
  private final String headPic;
  private final String nickname;
  private final String vip;

  public User(String id, String headPic, String nickname, String vip) {
    this.id = id;
    this.headPic = headPic;
    this.nickname = nickname;
    this.vip = vip;
  }

  public String getId() {
    return id;
  }

  public String getHeadPic() {
    return headPic;
  }

  public String getNickname() {
    return nickname;
  }

  public String getVip() {
    return vip;
  }
}
