package unnamed;

/** What the room screen tells an audience fragment besides the engine's events. */
public interface AudienceCallbacks {
  void onScreenTap();

  void onLiveStateRefresh();

  void onMemberCountChanged(int memberCount);
}
