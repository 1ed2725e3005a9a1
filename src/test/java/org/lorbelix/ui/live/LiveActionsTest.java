/*
 * Drives a launched live room through LiveRoomTestBase helpers and checks the outcome on the
 * screen's view model, the fake backend's room record and the latest toast. Each test launches its
 * own room, and some switch the acting user through UserSession.user and the inherited me field.
 * The owner's chat lines arrive through ownerSays, and moderator commands go through the RTM
 * client as peer messages.
 */
package org.lorbelix.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.gsuite.gtv.R;
import org.junit.Test;
import org.lorbelix.persistence.User;
import org.robolectric.shadows.ShadowToast;
import unnamed.ChatMessage;
import unnamed.EmojiItemMessage;
import unnamed.EmojiMessage;
import unnamed.RtmMessageFactory;
import unnamed.TextMessage;
import unnamed.UserSession;

/** What the audience does through the action bar, and what the room's moderators do to it. */
public class LiveActionsTest extends LiveRoomTestBase {
  @Test
  public void commentSendsThenEachCheckStopsWithItsToast() throws Exception {
    launch(room("rtc"));
    tap(actions().commentButton);
    ((EditText) shown("comment_input").getView().findViewById(R.id.comment_input)).setText("  hello  ");
    tap(shown("comment_input").getView().findViewById(R.id.comment_send));
    assertEquals("hello", ((TextMessage) last()).getSpeaker().getText());
    // A second comment straight away is refused by the send-interval check, with its toast.
    tap(actions().commentButton);
    assertToast(R.string.send_message_failed_interval);
    // The same user with 8 in the last field instead of 9 fails the level check when sending an
    // emoji.
    UserSession.user = new User(me.getId(), "", "Me", "8");
    tap(actions().emojiButton);
    assertToast(R.string.send_message_failed_level);
    // isLoggedIn treats an empty id as signed out, so commenting asks the user to log in.
    UserSession.user = new User("", "", "", "9");
    tap(actions().commentButton);
    assertToast(R.string.send_message_must_login);
  }

  @Test
  public void chatListShowsItsNewestRowAndDropsTheRowsANoticeReleases() throws Exception {
    launch(room("rtc"));
    User x1 = new User("x1", "", "X one", "9");
    String[] texts = new String[8];
    // Eight texts from x1, built in the wire format by RtmMessageFactory so they are read like
    // received ones.
    for (int i = 0; i < texts.length; i++) texts[i] = RtmMessageFactory.INSTANCE.createTextMessage(x1, "m" + i).getText();
    ownerSays(texts);
    RecyclerView list = screen().getView().findViewById(R.id.message_list);
    int rows = list.getAdapter().getItemCount();
    // After new messages arrive, the list keeps its last row in view.
    assertEquals(rows - 1, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
    ownerSays(RtmMessageFactory.INSTANCE.createNoticeMessage("x1", "").getText());
    // The notice naming x1 shrinks the list by exactly texts.length rows, the eight that x1 sent.
    assertEquals(rows - texts.length, list.getAdapter().getItemCount());
  }

  @Test
  public void emojiListSendsBothKinds() throws Exception {
    launch(room("rtc"));
    // List 0 of the emoji fragment sends an EmojiMessage and list 1 an EmojiItemMessage.
    assertTrue(pickEmoji(0) instanceof EmojiMessage);
    idleFor(5000);
    assertTrue(pickEmoji(1) instanceof EmojiItemMessage);
  }

  @Test
  public void theOwnerGetsTheOwnerScreenAndLikesTheRoom() throws Exception {
    // With me and the session user both set to the owner, the room opens the owner variant of the
    // screen.
    me = owner;
    UserSession.user = owner;
    launch(room("rtc"));
    assertTrue(screen() instanceof AudienceOwnerFragment);
    tap(actions().like);
    assertTrue(actions().like.isSelected());
    // The backend's room key is "s" plus the inherited n, and one tap records exactly one like.
    assertEquals(1, backend.room("s" + n).likes);
    // The like animation has played and its end listener has hidden it again.
    assertEquals(View.GONE, actions().likeAnimateView.getVisibility());
  }

  @Test
  public void aLikeAnsweredAfterTheScreenIsRemovedIsDropped() throws Exception {
    // Gathers whatever the gRPC executor logs during the passes; thrown must stay empty, so
    // neither late answer raises in its callback.
    List<LogRecord> thrown = new CopyOnWriteArrayList<>();
    Handler log = new Handler() {
      public void publish(LogRecord record) {
        thrown.add(record);
      }

      public void flush() { }

      public void close() { }
    };
    // The backend refuses the audience's like (not a member) and counts the owner's.
    for (User user : List.of(me, owner)) {
      me = user;
      UserSession.user = user;
      launch(room("rtc"));
      // gRPC logs, and does not rethrow, what a callback throws on the main thread.
      Logger grpc = Logger.getLogger("io.grpc.internal.SerializingExecutor");
      grpc.addHandler(log);
      // The screen is kept, the like is sent, and the screen is removed before settle lets the
      // backend's answer arrive.
      AudienceBaseFragment removed = screen();
      actions().like.performClick();
      activity.getSupportFragmentManager().beginTransaction().remove(removed).commitNow();
      settle();
      grpc.removeHandler(log);
      // Tears the activity down so the next pass launches a fresh one.
      controller.pause().stop().destroy();
      controller = null;
    }
    // Only the owner's like is counted, so the room holds 1 after both passes.
    assertEquals(1, backend.room("s" + n).likes);
    assertEquals(0, thrown.size());
  }

  @Test
  public void audienceListOwnerAvatarSwitchRoom() throws Exception {
    // The second room id is where the switch leads, as checked after the confirm.
    launch(room("rtc", "room-next"));
    tap(actions().memberCount);
    assertNotNull(shown("audiences"));
    tap(actions().ownerAvatar);
    assertNotNull(shown("user_detail"));
    tap(actions().settingsButton);
    // Switching room goes through the settings sheet and then a switchConfirm dialog before the
    // room changes.
    press("audience_settings", R.id.settings_switch_room);
    press("switchConfirm", R.id.confirm_ok);
    assertEquals("room-next", screen().channelInfo.getRoomId());
    assertTrue(activity.isJoined());
  }

  @Test
  public void leaveByBackAndByButtonGoesThroughTheConfirm() throws Exception {
    launch(room("rtc"));
    // Back and the leave button both open leaveConfirm, and only confirming it finishes the
    // activity.
    activity.onBackPressed();
    assertNotNull(shown("leaveConfirm"));
    tap(actions().leaveButton);
    press("leaveConfirm", R.id.confirm_ok);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void muteMessageRefusesSendingAndKickShowsTheKickedDialog() throws Exception {
    launch(room("rtc"));
    // A mute message from the owner naming me; a comment is then refused with the muted toast.
    ownerSays("{\"type\":\"mute\",\"userId\":\"" + me.getId() + "\",\"muted\":true}");
    tap(actions().commentButton);
    assertToast(R.string.send_message_failed_muted);
    // Sends the kick command to me as a peer message through the RTM client, which brings up the
    // kicked_confirm dialog.
    ok(cb -> client.sendMessageToPeer(me.getId(), client.createMessage("LIVE_CHAT_MESSAGE_FOR_KICK_MEMBER"), null, cb));
    press("kicked_confirm", R.id.confirm_ok);
    assertTrue(activity.isFinishing());
  }

  /**
   * list chooses the child RecyclerView of the emoji fragment's root (0 or 1); its first cell is
   * tapped and the newest chat message returned.
   */
  private ChatMessage pickEmoji(int list) throws Exception {
    tap(actions().emojiButton);
    RecyclerView emojis = (RecyclerView) ((ViewGroup) shown("emoji_list").getView()).getChildAt(list);
    tap(emojis.getChildAt(0));
    return last();
  }

  /**
   * The newest message in the view model's list; this throws if the list is empty.
   */
  private ChatMessage last() {
    List<ChatMessage> messages = screen().getViewModel().getMessages().getValue();
    return messages.get(messages.size() - 1);
  }

  private void assertToast(int text) {
    assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
  }
}
