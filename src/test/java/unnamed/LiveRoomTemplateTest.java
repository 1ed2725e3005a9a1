/*
 * Checks LiveRoomTemplate, which places up to six views into container1 to container6 of its
 * binding. A slot table gives, for each view count, the containers used, and every other container
 * must be GONE; portrait and landscape tables differ, and landscape also rewires container5's
 * constraints. Further tests cover calling bindViews before inflateInto, moving the root to
 * another parent, the edit-mode overlays and the listener calls they make, the exit-fullscreen
 * icon, and the uid order from reorderUids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gsuite.gtv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTemplateTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final LiveRoomTemplate template = new LiveRoomTemplate();
  private final List<View> views = new ArrayList<>();
  private final List<String> calls = new ArrayList<>();

  private ItemLiveTemplateAverageBinding inflate() {
    FrameLayout parent = new FrameLayout(context);
    // A child put in first must be gone after inflateInto, so the template's root replaces what
    // the parent held.
    parent.addView(new View(context));
    template.inflateInto(parent);
    assertEquals(1, parent.getChildCount());
    assertEquals(template.binding.getRoot(), parent.getChildAt(0));
    // Seven views, one more than the six containers, so the seventh can be shown to be left out.
    for (int i = 0; i < 7; i++) {
      views.add(new View(context));
    }
    return template.binding;
  }

  private void bind(int count, Integer... uids) {
    // Binds the first count views with the given uids; a call may pass fewer uids than views.
    template.bindViews(views.subList(0, count), Arrays.asList(uids));
  }

  /** slots[n - 1] lists the containers (1..6) that n views go to, in order. */
  private void assertSlots(int[][] slots) {
    ItemLiveTemplateAverageBinding b = inflate();
    List<FrameLayout> containers = Arrays.asList(b.container1, b.container2, b.container3, b.container4, b.container5, b.container6);
    for (int n = 1; n <= 6; n++) {
      // n null uids: placement here depends only on how many views there are.
      bind(n, new Integer[n]);
      int used = 0;
      for (int i = 0; i < n; i++) {
        ViewGroup container = containers.get(slots[n - 1][i] - 1);
        assertEquals("view " + i + " of " + n, container, views.get(i).getParent());
        // Bit c marks container c + 1 as used. In portrait with n = 2, slots {1, 3} give used =
        // 0b101, so containers 1 and 3 must be VISIBLE and the other four GONE.
        used |= 1 << containers.indexOf(container);
      }
      for (int c = 0; c < 6; c++) {
        assertEquals("container " + (c + 1) + " of " + n, (used >> c & 1) == 1 ? View.VISIBLE : View.GONE, containers.get(c).getVisibility());
      }
    }
  }

  @Test
  public void portraitPlacesUpToSixViewsAndLeavesTheSeventhOut() {
    assertSlots(new int[][] {{1}, {1, 3}, {1, 3, 5}, {1, 2, 3, 4}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}});
    // With seven views, the sixth goes into container6 and the seventh gets no parent.
    bind(7, 1, 2, 3, 4, 5, 6, 7);
    assertEquals(template.binding.container6, views.get(5).getParent());
    assertNull(views.get(6).getParent());
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapePlacesViewsAndStacksTheThirdUnderTheSecond() {
    assertSlots(new int[][] {{1}, {1, 2}, {1, 2, 5}, {1, 2, 4, 5}, {1, 2, 4, 5, 6}, {1, 2, 3, 4, 5, 6}});
    ItemLiveTemplateAverageBinding b = template.binding;
    bind(3, 1, 2, 3);
    // With three views, container5 sits under container2 and starts at container2's start.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) b.container5.getLayoutParams();
    assertEquals(R.id.container2, params.startToStart);
    assertEquals(R.id.container2, params.topToBottom);
    bind(4, 1, 2, 3, 4);
    params = (ConstraintLayout.LayoutParams) b.container5.getLayoutParams();
    // With four views, container5 starts at container4's end instead.
    assertEquals(R.id.container4, params.startToEnd);
  }

  @Test
  public void bindViewsNeedsInflateIntoFirst() {
    // Before inflateInto there is no binding, so bindViews throws.
    assertThrows(RuntimeException.class, () -> template.bindViews(Arrays.asList(new View(context)), Arrays.asList(1)));
  }

  @Test
  public void inflateIntoMovesTheSameRootIntoANewParent() {
    ItemLiveTemplateAverageBinding b = inflate();
    ViewGroup first = (ViewGroup) b.getRoot().getParent();
    FrameLayout other = new FrameLayout(context);
    template.inflateInto(other);
    // The same root moves: its old parent ends up with no children.
    assertEquals(0, first.getChildCount());
    assertEquals(other, b.getRoot().getParent());
    // A second call on the same parent still leaves one child and the same binding object.
    template.inflateInto(other);
    assertEquals(1, other.getChildCount());
    assertEquals(b, template.binding);
  }

  @Test
  public void editModeShowsOverlaysOfVisibleSlotsAndReportsTheirUids() {
    ItemLiveTemplateAverageBinding b = inflate();
    template.setActionListener(new LiveTemplateActionListener() {
      @Override public void onExitEdit() { calls.add("exit"); }
      @Override public void onFullscreen(int uid) { calls.add("fullscreen " + uid); }
      @Override public void onAction(int uid, boolean isFirst) { calls.add("action " + uid + " " + isFirst); }
      @Override public void onMute(int uid, boolean mute) { calls.add("mute " + uid + " " + mute); }
    });
    // Uids 7, 0 and 9 land in containers 1, 3 and 5. The uid 0 slot shows view3 and ownerState3
    // instead of an action and a mute button.
    bind(3, 7, 0, 9); // containers 1, 3, 5
    template.showEditMode();
    View[] visible = {b.liveExitEdit, b.liveAction1, b.view3, b.liveAction5, b.liveMute1, b.liveMute5, b.ownerState3};
    View[] gone = {b.liveExitFullscreen, b.liveAction2, b.view4, b.liveMute3, b.ownerState1, b.ownerState5};
    for (View v : visible) assertEquals(View.VISIBLE, v.getVisibility());
    for (View v : gone) assertEquals(View.GONE, v.getVisibility());

    // The first slot reports isFirst true ("action 7 true"), the third slot false ("action 9
    // false"), and view3 reports fullscreen for uid 0.
    b.liveAction1.performClick();
    b.liveAction5.performClick();
    b.view3.performClick();
    b.liveMute5.performClick();
    // Selecting uid 9 marks its mute button selected, and the next click on it reports mute false
    // instead of true.
    template.selectPosition(9);
    assertTrue(b.liveMute5.isSelected());
    b.liveMute5.performClick();
    b.liveExitEdit.performClick();
    // Exit fullscreen reports uid -1.
    b.liveExitFullscreen.performClick();
    assertEquals(Arrays.asList("action 7 true", "action 9 false", "fullscreen 0", "mute 9 true", "mute 9 false",
        "exit", "fullscreen -1"), calls);

    template.hideEditMode();
    for (View v : visible) assertEquals(View.GONE, v.getVisibility());
  }

  @Test
  public void exitFullscreenShowsOnlyWithMoreThanOneUid() {
    ItemLiveTemplateAverageBinding b = inflate();
    bind(2, 7, 9);
    // With two uids, 1 shows the exit icon and -1 hides it.
    template.updateFullscreenIcon(1);
    assertEquals(View.VISIBLE, b.liveExitFullscreen.getVisibility());
    template.updateFullscreenIcon(-1);
    assertEquals(View.GONE, b.liveExitFullscreen.getVisibility());
    template.updateFullscreenIcon(1);
    // With only one uid the icon stays hidden, whatever the argument.
    template.uidList = Arrays.asList(7);
    template.updateFullscreenIcon(0);
    assertEquals(View.GONE, b.liveExitFullscreen.getVisibility());
  }

  @Test
  public void reorderUidsPinsFirstAndKeepsTheSelfPlaceholderInItsSortedPlace() {
    // 30 is pinned first, the rest is sorted as 10, 20, and placeholder 0 takes the place of sort
    // key 15, between 10 and 20, giving [30, 10, 0, 20].
    assertEquals(Arrays.asList(30, 10, 0, 20), template.reorderUids(Arrays.asList(30, 0, 10, 20), 15, 0, 30));
  }
}
