package org.lorbelix.persistence;

/** A UI notification for a room's users: the room, its session and the per-user entries. */
public final class NotifyUiBody {
  private final String roomId;
  private final String sessionId;
  private final Object uis;

  public NotifyUiBody(String roomId, String sessionId, Object uis) {
    this.roomId = roomId;
    this.sessionId = sessionId;
    this.uis = uis;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public Object getUis() {
    return uis;
  }
}
