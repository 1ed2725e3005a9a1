/*
 * Feeds messages from other RTM users into a joined room and checks what the view model publishes.
 * This covers the recent-speakers list, online count, volume level and system events, along with
 * moderation by mute and notice messages, texts from muted senders and the member count. Each test
 * joins through joinRoom, and the owner's peer sends the messages that need privilege.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.lorbelix.persistence.User;
import org.robolectric.RuntimeEnvironment;

public class ReceiveTest extends ChatRoomTestBase {
  private final RtmMessageFactory factory = RtmMessageFactory.INSTANCE;
  private Peer ownerPeer;

  /**
   * Creates the owner's peer before the room opens, then waits for joined so that later sends are
   * received.
   */
  private void joinRoom() throws Exception {
    ownerPeer = new Peer(owner.getId(), room);
    open(info(room, me.getId()));
    vm.logoutAndRestart();
    await(vm.joined::getValue);
  }

  /**
   * Derives every field from the id, so user("u1") gives u1.png and Nu1; the last argument is
   * always 5.
   */
  private static User user(String id) {
    return new User(id, id + ".png", "N" + id, "5");
  }

  @Test
  public void speakersVolumeMicAndSystemEvents() throws Exception {
    joinRoom();
    List<List<RecentSpeaker>> published = new CopyOnWriteArrayList<>();
    vm._recentSpeakersData.observeForever(published::add);
    ownerPeer.send(factory.createJoinRoomMessage(RuntimeEnvironment.getApplication(), owner));
    for (int i = 1; i <= 8; i++) {
      ownerPeer.send(factory.createJoinRoomMessage(RuntimeEnvironment.getApplication(), user("u" + i)));
    }
    // A repeated greeting from u5 leaves a single u5 entry in its first place, as the list below
    // shows.
    ownerPeer.send(factory.createJoinRoomMessage(RuntimeEnvironment.getApplication(), user("u5")));
    settle();
    // After an idle wait, only one list has been published for all ten greetings.
    idleFor(500);
    assertEquals(1, published.size());
    List<String> ids = new ArrayList<>();
    published.get(0).forEach(s -> ids.add(s.getUserId()));
    // The local user's own greeting came first and was pushed out with u1.
    assertEquals(List.of("u2", "u3", "u4", "u5", "u6", "u7", "u8"), ids);

    // A volume message sets onlineCount to its value, 42.
    ownerPeer.send("{\"type\":\"volume\",\"value\":42}");
    assertEquals(42, (int) await(vm.onlineCount::getValue));
    List<Integer> levels = new CopyOnWriteArrayList<>();
    vm.volumeLevel.observeForever(levels::add);
    ownerPeer.send("{\"type\":\"mic\",\"value\":3}");
    await(vm.volumeLevel::getValue);
    // A second mic message with the same value 3 publishes nothing new, so levels ends as [3].
    ownerPeer.send("{\"type\":\"mic\",\"value\":3}");
    ownerPeer.send(factory.createUserPairMessage(5, "a", 6, ""));
    // For this pair message, highlightUid is 5 and activeUid is -1, not 6.
    SystemEvent event = await(vm.systemEvent::getValue).getContentIfNotHandled();
    assertEquals(5, event.getHighlightUid());
    assertEquals(-1, event.getActiveUid());
    assertEquals(List.of(3), levels);
  }

  @Test
  public void moderationOnlyFromPrivilegedMembersAndMutedTextDropped() throws Exception {
    joinRoom();
    Peer other = new Peer("other-" + room, room);
    // The lambda returns null until memberCount reads 3, so await keeps waiting.
    assertEquals(3, (int) await(() -> vm.memberCount.getValue() == 3 ? 3 : null));
    // These come from a member without privilege, so the mute and the notice have no effect:
    // selfMuted stays false and only the text is listed.
    other.send(factory.createTextMessage(user("x1"), "first"));
    other.send(factory.createMuteMessage(me.getId(), true));
    other.send(factory.createNoticeMessage("x1", "X one"));
    settle();
    assertFalse(vm.selfMuted.getValue());
    assertEquals(1, vm.messages.getValue().size());

    // From the owner, the mute sets selfMuted, and the notice about x1 releases x1's text at index
    // 0 and appends a NoticeMessage.
    ownerPeer.send(factory.createMuteMessage(me.getId(), true));
    await(vm.selfMuted::getValue);
    ownerPeer.send(factory.createNoticeMessage("x1", "X one"));
    assertEquals(List.of(0), await(vm.releasedMessageIndices::getValue).getContentIfNotHandled());
    assertTrue(vm.messages.getValue().get(0).isReleased());
    assertTrue(vm.messages.getValue().get(1) instanceof NoticeMessage);

    // Muting x2 in RoomSession drops its text, so the two shown texts follow the two earlier
    // messages at indices 2 and 3.
    RoomSession.INSTANCE.mute("x2");
    other.send(factory.createTextMessage(user("x2"), "hidden"));
    other.send(factory.createTextMessage(user("x3"), "shown"));
    other.send(factory.createTextMessage(user("x4"), "also shown"));
    other.leave();
    settle();
    assertEquals(4, vm.messages.getValue().size());
    assertEquals("x3", ((TextMessage) vm.messages.getValue().get(2)).getSpeaker().getUserId());
    assertEquals("x4", ((TextMessage) vm.messages.getValue().get(3)).getSpeaker().getUserId());
    assertEquals(3, (int) vm.memberCount.getValue());
  }
}
