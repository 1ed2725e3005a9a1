package unnamed;

/** Whether a player removal is in flight. */
public enum RemoveState {
  Idle, Removing
}
