package unnamed;

/** Reads the channel out of a Ready state. */
public final class ChannelStateHelper {
  private ChannelStateHelper() {
  }

  public static ChannelInfo getChannelInfo(ChannelState<ChannelInfo> state) {
    return state instanceof ChannelState.Ready ? ((ChannelState.Ready<ChannelInfo>) state).getData() : null;
  }
}
