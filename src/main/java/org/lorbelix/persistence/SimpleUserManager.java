package org.lorbelix.persistence;

import java.util.concurrent.ConcurrentHashMap;

/** The users met in rooms, by id; the latest update of a user wins. */
public final class SimpleUserManager {
  public static final SimpleUserManager INSTANCE = new SimpleUserManager();
  private final ConcurrentHashMap<String, SimpleUser> users = new ConcurrentHashMap<>();

  private SimpleUserManager() {
  }

  public void updateUser(SimpleUser user) {
    if (user.getUserId() != null) {
      users.put(user.getUserId(), user);
    }
  }

  public SimpleUser getUser(String userId) {
    return users.get(userId);
  }
}
