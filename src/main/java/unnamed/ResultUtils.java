package unnamed;

/** Reads a channel's load outcome. */
public final class ResultUtils {
  private ResultUtils() {
  }

  public static boolean isSuccess(ChannelState<ChannelInfo> state) {
    return state instanceof ChannelState.Ready;
  }

  /** The loaded channel, or null when there is none. */
  public static ChannelInfo value(ChannelState<ChannelInfo> state) {
    return state instanceof ChannelState.Ready ? ((ChannelState.Ready<ChannelInfo>) state).getData() : null;
  }
}
