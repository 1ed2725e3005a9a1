package org.lorbelix.ui.live;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import org.gsuite.gtv.R;
import org.lorbelix.persistence.User;

import unnamed.ActivityLiveBinding;
import unnamed.ChannelInfo;

/**
 * The live room screen. The CHANNEL_INFO extra names the room; the owner gets AudienceOwnerFragment,
 * anyone else AudienceFragment, with the extras as the fragment's arguments.
 */
public class LiveActivity extends AppCompatActivity {
  public static final String CHANNEL_INFO = "CHANNEL_INFO";
  private boolean joined;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ActivityLiveBinding.inflate(getLayoutInflater()).getRoot());
    // After recreation the fragment manager restores the room fragment.
    if (savedInstanceState == null) {
      showRoom(getIntent().getExtras());
    }
  }

  private void showRoom(Bundle extras) {
    ChannelInfo info = extras == null ? null : extras.getParcelable(CHANNEL_INFO);
    User owner = info == null ? null : info.getOwner();
    User current = info == null ? null : info.getCurrentUser();
    boolean isOwner = owner != null && current != null && owner.getId() != null && owner.getId().equals(current.getId());
    Fragment fragment = isOwner ? new AudienceOwnerFragment() : new AudienceFragment();
    fragment.setArguments(extras);
    getSupportFragmentManager().beginTransaction().replace(R.id.live_container, fragment).commitNow();
  }

  private LiveBaseFragment room() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.live_container);
    return fragment instanceof LiveBaseFragment ? (LiveBaseFragment) fragment : null;
  }

  /** The room fragment joined its RTC channel. */
  public void onJoinedChannel() {
    joined = true;
  }

  public boolean isJoined() {
    return joined;
  }

  /**
   * Leaves this room and enters the one named, with this room's account, tokens and users (no
   * lookup of another room exists); its next room is the one after it in the room list.
   */
  public void switchRoom(String roomId) {
    ChannelInfo info = getIntent().getParcelableExtra(CHANNEL_INFO);
    LiveBaseFragment current = room();
    if (info == null || roomId == null || current == null) return;
    current.leaveChannel();
    joined = false;
    List<String> rooms = info.getRooms();
    int index = rooms.indexOf(roomId);
    String next = index >= 0 && rooms.size() > 1 ? rooms.get((index + 1) % rooms.size()) : info.getNextRoomId();
    ChannelInfo nextInfo = new ChannelInfo(roomId, info.getSessionId(), roomId, info.getRtcToken(), info.getRtmToken(),
        info.getAccount(), info.getOwner(), info.getCurrentUser(), info.getDuration(), 0, false, rooms, next);
    getIntent().putExtra(CHANNEL_INFO, nextInfo);
    showRoom(getIntent().getExtras());
  }

  @Override
  public void onBackPressed() {
    LiveBaseFragment fragment = room();
    if (fragment == null || !fragment.onBackPressed()) {
      super.onBackPressed();
    }
  }
}
