/*
 * Launches the live room through LiveRoomTestBase and checks joining, failure on bad channel data,
 * how broadcasters fill the video grid, the volume rings of the video-closed mode, tap-to-fade of
 * the action bar, the landscape layout and recreation. Results are read straight from the screen
 * fragment's binding and view model once settle or idleFor has let queued work run.
 */
package org.lorbelix.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.gsuite.gtv.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.FragmentLiveAudienceBinding;
import unnamed.LayoutLiveAudienceVideoClosedBinding;

/** Entering the room, its streams and how the screen shows them. */
public class LiveRoomTest extends LiveRoomTestBase {
  @Test
  public void completeChannelJoinsAndShowsOwnerTimeCount() throws Exception {
    launch(room("rtc"));
    ownerSays("{\"type\":\"volume\",\"value\":12}");
    assertTrue(activity.isJoined());
    assertEquals(true, screen().getViewModel().joined.getValue());
    assertEquals(owner.getHeadPic(), actions().ownerAvatar.getTag(R.id.dialogs_image_url));
    // The room starts at 90 seconds, shown as 01:30, and one idle second moves it to 01:31.
    assertEquals("01:30", actions().timePassed.getText().toString());
    idleFor(1000);
    assertEquals("01:31", actions().timePassed.getText().toString());
    // The value 12 from the volume message above is what memberCount shows.
    assertEquals("12", actions().memberCount.getText().toString());
  }

  @Test
  public void missingOrIncompleteChannelToastsDataErrorAndFinishes() throws Exception {
    // Missing channel data and a channel with an empty first field both show the same toast and
    // finish.
    assertTrue(launch(null).isFinishing());
    assertEquals("data error.", ShadowToast.getTextOfLatestToast());
    // Resetting the toast first means the second check can't pass on the first one's text.
    ShadowToast.reset();
    assertTrue(launch(room("")).isFinishing());
    assertEquals("data error.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void streamsFillGridUid666OwnContainerLastLeavingEndsRoom() throws Exception {
    launch(room("rtc"));
    FragmentLiveAudienceBinding b = screen().binding;
    // Each ordinary broadcaster takes one grid container, so three broadcasts fill three.
    broadcast("b1");
    assertEquals(1, filled(b.liveVideoGridLayout));
    broadcast("b2");
    broadcast("b3");
    assertEquals(3, filled(b.liveVideoGridLayout));
    // Uid 666 is placed in videoContainer instead of the grid, and its state change to 0 hides the
    // stream group as INVISIBLE.
    screen().onVideoStreamAdded(666, 0);
    settle();
    assertEquals(1, b.videoContainer.getChildCount());
    assertEquals(View.VISIBLE, b.videoStreamGroup.getVisibility());
    screen().onVideoStateChanged(666, 0);
    settle();
    assertEquals(View.INVISIBLE, b.videoStreamGroup.getVisibility());
    // With every broadcaster gone, the grid is empty, the finish view shows, and confirming
    // owner_leave finishes the activity.
    stopBroadcasts();
    assertEquals(0, filled(b.liveVideoGridLayout));
    assertEquals(View.VISIBLE, b.finishView.getVisibility());
    press("owner_leave", R.id.confirm_ok);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void videoModeRingsTapFadeAndRotation() throws Exception {
    launch(room("rtc"));
    tap(actions().settingsButton);
    // Tag 3 picks the mode that shows the video-closed group, as the check below confirms.
    tap(shown("audience_settings").getView().findViewWithTag(3));
    press("audience_settings", R.id.settings_save);
    LayoutLiveAudienceVideoClosedBinding closed = screen().binding.videoClosedGroup;
    assertEquals(View.VISIBLE, closed.getRoot().getVisibility());
    // Volume 200 lights the outer ring eclipse4, while 100 lights eclipse2 but not eclipse3, so
    // more rings show at higher levels.
    screen().onAudioVolume(null, 200);
    assertEquals(View.VISIBLE, closed.eclipse4.getVisibility());
    screen().onAudioVolume(null, 100);
    assertEquals(View.VISIBLE, closed.eclipse2.getVisibility());
    assertEquals(View.GONE, closed.eclipse3.getVisibility());
    // openImage leaves the closed mode and hides its group.
    tap(actions().openImage);
    assertEquals(View.GONE, closed.getRoot().getVisibility());

    // One tap fades the action bar to GONE within 400 ms, and a second tap brings it back at full
    // alpha.
    tap(screen().binding.getRoot());
    idleFor(400);
    assertEquals(View.GONE, actions().getRoot().getVisibility());
    tap(screen().binding.getRoot());
    idleFor(400);
    assertEquals(1f, actions().getRoot().getAlpha(), 0f);

    broadcast("b1");
    broadcast("b2");
    ViewGroup grid = screen().binding.liveVideoGridLayout;
    // In portrait one of the two broadcasts sits in container3; after the rotation below,
    // container2 holds one, so the grid is re-laid on a configuration change.
    assertEquals(1, ((ViewGroup) grid.findViewById(R.id.container3)).getChildCount());
    // Adds the land qualifier and pushes the new configuration through the controller, so the
    // activity goes through the rotation.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
    settle();
    assertEquals(1, ((ViewGroup) grid.findViewById(R.id.container2)).getChildCount());
    // In landscape the comment button is tied to the parent's end, since 0 is ConstraintLayout's
    // PARENT_ID.
    assertEquals(0, ((ConstraintLayout.LayoutParams) actions().commentButton.getLayoutParams()).endToEnd);
  }

  @Test
  public void channelSurvivesRecreation() throws Exception {
    launch(room("rtc"));
    AudienceBaseFragment before = screen();
    // recreate rebuilds the activity and its fragments, and settle lets the new screen finish
    // starting up.
    activity = controller.recreate().get();
    settle();
    assertNotSame(before, screen());
    // The new screen has the same room id and is joined again, so the channel data and joined
    // state outlive recreation.
    assertEquals("room" + n, screen().channelInfo.getRoomId());
    assertTrue(activity.isJoined());
    assertEquals(true, screen().getViewModel().joined.getValue());
  }

  /**
   * Counts children across the six grid containers, so each video view placed in the grid adds
   * one.
   */
  private static int filled(ViewGroup grid) {
    int count = 0;
    for (int id : new int[] {R.id.container1, R.id.container2, R.id.container3, R.id.container4, R.id.container5, R.id.container6})
      count += ((ViewGroup) grid.findViewById(id)).getChildCount();
    return count;
  }
}
