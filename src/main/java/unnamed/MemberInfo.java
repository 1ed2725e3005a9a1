package unnamed;

/** A room member and their role: type 1 muted, type 2 privileged (read from the backend reply). */
public final class MemberInfo {
  private String userId;
  private int type;

  public String getUserId() {
    return userId;
  }

  public int getType() {
    return type;
  }
}
