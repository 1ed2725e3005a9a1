/*
 * Robolectric tests of the live screen's dialogs and sheets. Each one is shown on a real
 * FragmentActivity, driven by clicks on its views, and then judged by the shared runs counter and
 * by whether the fragment is still added. The main looper is drained after every show and click,
 * because the fragment transactions, dismissals and result deliveries that the tests assert on
 * only happen once queued main-thread work runs.
 */
package org.lorbelix.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.gsuite.gtv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbelix.ui.live.dialog.CenterConfirmDialog;
import org.lorbelix.ui.live.dialog.ConfirmDialog;
import org.lorbelix.ui.live.dialog.NormalConfirmFragment;
import org.lorbelix.ui.live.dialog.RoomEndConfirmDialog;
import org.lorbelix.ui.live.edit.KickedConfirmDialog;
import org.lorbelix.ui.live.emoji.EmojiListFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ChannelSettings;
import unnamed.EmojiClass;
import unnamed.EmojiEvents;
import unnamed.EmojiInfo;
import unnamed.EmojiItem;
import unnamed.EmojiUrl;
import unnamed.UiUtils;

@RunWith(RobolectricTestRunner.class)
public class AudienceDialogsTest {
  /**
   * JUnit makes a new test instance for each test method, so every test gets its own activity and
   * its own runs counter starting at 0.
   */
  private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  private int runs;

  /**
   * This one callback is handed to every dialog and sheet under test, and each call adds 1 to
   * runs, so the assertions count how often an action fired.
   */
  private final Function0<Unit> count = () -> {
    runs++;
    return Unit.INSTANCE;
  };

  /**
   * show commits the dialog through the fragment manager without waiting, and idle runs that
   * queued transaction so requireView works on the next line.
   */
  private <T extends DialogFragment> T show(T dialog) {
    dialog.show(activity.getSupportFragmentManager(), "dialog");
    idle();
    return dialog;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Each call builds a fresh dialog from factory and wires the counting action before showing it,
   * so a confirm click on it is counted.
   */
  private ConfirmDialog show(Supplier<ConfirmDialog> factory) {
    ConfirmDialog dialog = factory.get();
    dialog.setOnConfirm(count);
    return show(dialog);
  }

  @Test
  public void eachDialogRunsItsActionOnConfirmOnly() {
    Supplier<ConfirmDialog> center = () -> {
      CenterConfirmDialog dialog = new CenterConfirmDialog();
      dialog.setTitleRes(R.string.dialogs_confirm);
      return dialog;
    };
    // The four confirm dialogs under test: RoomEndConfirmDialog is built through newInstance with
    // a message resource, and the center dialog gets its title set first.
    for (Supplier<ConfirmDialog> factory : List.<Supplier<ConfirmDialog>>of(NormalConfirmFragment::new,
        center, () -> RoomEndConfirmDialog.newInstance(R.string.dialogs_kicked), KickedConfirmDialog::new)) {
      // runs is reset for each kind so that the assertions below count only this kind's clicks.
      runs = 0;
      ConfirmDialog dialog = show(factory);
      dialog.requireView().findViewById(R.id.confirm_ok).performClick();
      idle();
      assertEquals(1, runs);
      assertFalse(dialog.isAdded());

      // A second instance checks the cancel path: the action must not run again, so runs stays at
      // 1 from the confirm click above.
      dialog = show(factory);
      View cancel = dialog.requireView().findViewById(R.id.confirm_cancel);
      // A dialog whose layout has no confirm_cancel view is cancelled through its Dialog instead,
      // the same cancel a back press triggers.
      if (cancel != null) {
        cancel.performClick();
      } else {
        dialog.requireDialog().cancel();
      }
      idle();
      assertEquals(1, runs);
      assertFalse(dialog.isAdded());
    }
  }

  @Test
  public void commentInputHandsTheTypedTextOn() {
    List<String> sent = new ArrayList<>();
    // The sender records each text it receives and answers with a single item, which the test
    // takes as a successful send.
    CommentInputDialog.Builder builder = CommentInputDialog.create(activity.getSupportFragmentManager(), text -> {
      sent.add(text);
      return Observable.just(Unit.INSTANCE);
    });
    // With a limit of 5, the 11 characters of "hello there" typed below must reach the sender as
    // "hello".
    builder.setMaxLength(5);
    LiveData<Unit> result = builder.build();
    // The builder's LiveData is observed with the activity as owner, and each value it delivers
    // adds 1 to runs, so runs 1 means the result came back once after sending.
    UiUtils.observeResult(result, activity, unit -> count.invoke());
    idle();
    // The builder shows the dialog itself under the tag comment_input, which is why the test looks
    // it up there after idle.
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment_input");
    ((EditText) dialog.requireView().findViewById(R.id.comment_input)).setText("hello there");
    dialog.requireView().findViewById(R.id.comment_send).performClick();
    idle();
    assertEquals(List.of("hello"), sent);
    assertEquals(1, runs);
    assertFalse(dialog.isAdded());
  }

  @Test
  public void audienceListShowsAccountsAndMembersOnce() {
    AudienceListFragment list = new AudienceListFragment();
    // The accounts ann and bob and the members bob and cy overlap on bob, who must show only once,
    // with the order ann, bob, cy kept.
    list.setAudienceAccounts(List.of("ann", "bob"));
    list.setMembers(Observable.just(List.of("bob", "cy")));
    RecyclerView view = show(list).requireView().findViewById(R.id.audience_list);
    // Measuring and laying out give the RecyclerView a size, so it binds its rows into child views
    // that the loop can read.
    view.measure(0, 0);
    view.layout(0, 0, 500, 1000);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < view.getChildCount(); i++) {
      names.add(((TextView) view.getChildAt(i)).getText().toString());
    }
    assertEquals(List.of("ann", "bob", "cy"), names);
  }

  @Test
  public void settingsSheetSavesAndShowsSwitchRoomAsSet() {
    AudienceSettingsFragment sheet = new AudienceSettingsFragment();
    sheet.setOnSaveSettings(count);
    sheet.setOnSwitchRoom(() -> Unit.INSTANCE);
    // Not joined yet: the switch-room row is visible because a switch-room callback is set, but it
    // stays disabled until updateJoined(true).
    sheet.setJoined(false);
    View root = show(sheet).requireView();
    View switchRoom = root.findViewById(R.id.settings_switch_room);
    assertEquals(View.VISIBLE, switchRoom.getVisibility());
    assertFalse(switchRoom.isEnabled());
    sheet.updateJoined(true);
    assertTrue(switchRoom.isEnabled());
    // The option view tagged 2 picks video mode 2, which saving writes to ChannelSettings as the
    // assertion below checks.
    root.findViewWithTag(2).performClick();
    root.findViewById(R.id.settings_save).performClick();
    idle();
    assertEquals(1, runs);
    assertEquals(2, ChannelSettings.getVideoMode());
    assertFalse(sheet.isAdded());

    // A sheet with no switch-room callback hides the row as GONE rather than showing it disabled.
    AudienceSettingsFragment plain = new AudienceSettingsFragment();
    plain.setOnSaveSettings(count);
    assertEquals(View.GONE, show(plain).requireView().findViewById(R.id.settings_switch_room).getVisibility());
  }

  /**
   * Stands in as the parent of the emoji list and implements EmojiEvents, recording a URL pick as
   * "info-id url" and a class pick as "class-id item-id".
   */
  public static class Host extends Fragment implements EmojiEvents {
    final List<String> picks = new ArrayList<>();

    @Override
    public void onEmojiUrl(EmojiInfo emojiInfo, EmojiUrl emojiUrl) {
      picks.add(emojiInfo.getId() + " " + emojiUrl.getUrl());
    }

    @Override
    public void onEmojiClassItem(EmojiClass emojiClass, EmojiItem emojiItem) {
      picks.add(emojiClass.getId() + " " + emojiItem.getId());
    }
  }

  @Test
  public void emojiListDeliversBothKindsOfPickToItsParent() {
    Host host = new Host();
    activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    // Pass 0 clicks the first cell of the list root's first child grid and pass 1 the first cell
    // of its second; each pick closes the list, so a fresh one is shown each pass.
    for (int grid = 0; grid < 2; grid++) {
      EmojiListFragment list = new EmojiListFragment();
      list.show(host.getChildFragmentManager(), "emoji");
      idle();
      ViewGroup root = (ViewGroup) list.requireView();
      root.measure(0, 0);
      root.layout(0, 0, 500, 2000);
      ((ViewGroup) root.getChildAt(grid)).getChildAt(0).performClick();
      idle();
      assertFalse(list.isAdded());
    }
    // The order checks that the first grid delivers onEmojiUrl and the second onEmojiClassItem.
    assertEquals(List.of("smile emoji/smile.png", "gifts rose"), host.picks);
  }
}
