/*
 * Checks that each send method of the view model publishes true and delivers its message kind to
 * another member of the room. It also checks that a failed login or an unusable channel makes the
 * send publish false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SendTest extends ChatRoomTestBase {
  @Test
  public void sendsLogInJoinAndReachTheOtherMember() throws Exception {
    Peer peer = new Peer("peer-" + room, room);
    open(info(room, me.getId()));
    assertTrue(await(vm.sendText("hi", false)::getValue));
    TextMessage text = (TextMessage) peer.last();
    assertEquals("hi", text.getSpeaker().getText());
    assertEquals(me.getId(), text.getSpeaker().getUserId());
    assertTrue(await(vm.sendEmoji(new EmojiInfo("12", "smile"), new EmojiUrl("u"), false)::getValue));
    // The emoji message id joins the emoji info id and the URL with a slash: 12 and u give 12/u.
    assertEquals("12/u", ((EmojiMessage) peer.last()).getId());
    assertTrue(await(vm.sendEmoji(new EmojiClass("c"), new EmojiItem("i1", "u1"), false)::getValue));
    assertEquals("i1", ((EmojiItemMessage) peer.last()).getItem().getId());
    assertTrue(await(vm.sendJoinEvent(true)::getValue));
    assertTrue(peer.last() instanceof JoinMessage);
    // Every sent message is also added to the local list, in send order.
    List<Class<?>> shown = new ArrayList<>();
    vm.messages.getValue().forEach(m -> shown.add(m.getClass()));
    assertEquals(List.of(TextMessage.class, EmojiMessage.class, EmojiItemMessage.class, JoinMessage.class), shown);
  }

  @Test
  public void failedLoginOrNoChannelSaysFalse() throws Exception {
    // "bad account" contains a space, which RTM ids may not, so login fails, loggedIn becomes
    // false and the send reports false.
    open(info(room, "bad account"));
    LiveData<Boolean> sent = vm.sendText("hi", false);
    // Waits for any value, since false is the expected result and cannot end the wait on its own.
    await(() -> sent.getValue() != null);
    assertEquals(Boolean.FALSE, sent.getValue());
    assertEquals(Boolean.FALSE, vm.loggedIn.getValue());
    vm.release();

    // "bad room" is not a valid channel id, so no channel is created. Login still succeeds, but
    // rtmChannel stays null, the join event reports false and no message list is published.
    open(info("bad room", me.getId()));
    LiveData<Boolean> joined = vm.sendJoinEvent(false);
    await(() -> joined.getValue() != null);
    assertEquals(Boolean.FALSE, joined.getValue());
    assertEquals(Boolean.TRUE, vm.loggedIn.getValue());
    assertNull(vm.rtmChannel);
    assertNull(vm.messages.getValue());
  }
}
