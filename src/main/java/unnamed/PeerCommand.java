package unnamed;

/** Commands a privileged peer sends: kick the user out, or stop their audio. */
public enum PeerCommand {
  KICKED, MUTE
}
