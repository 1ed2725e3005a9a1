package unnamed;

import android.util.Log;

/** Records which rooms the user enters, in the log. */
public final class ChannelAnalytics {
  private ChannelAnalytics() {
  }

  public static void track(ChannelInfo channel) {
    Log.i("ChannelAnalytics", "enter room " + channel.getRoomId() + " session " + channel.getSessionId()
        + " owner " + (channel.getOwner() != null ? channel.getOwner().getId() : null));
  }
}
