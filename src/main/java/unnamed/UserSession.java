package unnamed;

import org.lorbelix.persistence.User;

/** The signed-in user (none, or an empty id, when not logged in) and whether a like was sent this session. */
public final class UserSession {
  public static volatile User user;
  private static volatile boolean liked;

  private UserSession() {
  }

  public static boolean isLoggedIn() {
    User current = user;
    return current != null && current.getId() != null && !current.getId().isEmpty();
  }

  public static boolean isLiked() {
    return liked;
  }

  public static void setLiked(boolean value) {
    liked = value;
  }
}
