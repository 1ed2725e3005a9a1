package unnamed;

import java.util.Set;

/** Membership checks of the signed-in user. */
public final class InviteHelper {
  private InviteHelper() {
  }

  /** Whether the signed-in user's id is among userIds. */
  public static boolean isSelfInvited(Set<String> userIds) {
    return userIds != null && UserSession.isLoggedIn() && userIds.contains(UserSession.user.getId());
  }
}
