package unnamed;

/** A broadcast invite: the invited user and the channel (session) it was sent for. */
public final class InviteBroadcastMessage {
  private final String userId;
  private final String channelId;

  public InviteBroadcastMessage(String userId, String channelId) {
    this.userId = userId;
    this.channelId = channelId;
  }

  public String getUserId() {
    return userId;
  }

  public String getChannelId() {
    return channelId;
  }
}
