package unnamed;

import java.util.List;

/** The backend's reply to fetchMembers. */
public final class MemberInfoResponse {
  private List<MemberInfo> members;

  public List<MemberInfo> getMembers() {
    return members;
  }
}
