package unnamed;

/** The room player's state. */
public enum PlayerState {
  Idle, ImagePreparing, Injecting, Injected
}
