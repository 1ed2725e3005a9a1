package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.lorbelix.persistence.User;

/**
 * The local side of the room: the local user's account (the user id the app runs as) and the
 * users whose chat is muted on this device.
 */
public final class RoomSession {
  public static final RoomSession INSTANCE = new RoomSession();
  private final Set<String> muted = Collections.synchronizedSet(new HashSet<>());

  private RoomSession() {
  }

  /** The signed-in user's id: the account the app runs as in the room. */
  public String getLocalAccount() {
    User user = UserSession.user;
    return user == null ? null : user.getId();
  }

  public void mute(String userId) {
    muted.add(userId);
  }

  public void unmute(String userId) {
    muted.remove(userId);
  }

  /** Forgets the session state of a user. */
  public void clear(String userId) {
    muted.remove(userId);
  }

  public boolean isMuted(String userId) {
    return muted.contains(userId);
  }
}
