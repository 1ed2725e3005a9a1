/*
 * Checks ChatRoomViewModel's moderation calls on a local backend and real RTM and RTC channels. A
 * Peer logged in as the owner receives what the view model sends to the room channel or to the
 * owner directly. Some cases read the backend's room record instead: kicked users, member removal
 * and stored notifications. Others cover invite broadcasts, the member order and the countdown
 * timers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ModerationTest extends ChatRoomTestBase {
  private Peer peer;

  private void joinRoom() throws Exception {
    // The owner's peer joins the channel before the view model opens the room, so nothing the view
    // model sends is missed.
    peer = new Peer(owner.getId(), room);
    open(info(room, me.getId()));
    vm.logoutAndRestart();
    // logoutAndRestart makes the view model log in and join again; await holds until joined is
    // true.
    await(vm.joined::getValue);
  }

  private JsonObject lastJson() throws InterruptedException {
    // Parses the newest channel message as a JSON object.
    return JsonParser.parseString(peer.last().getRtmMessage().getText()).getAsJsonObject();
  }

  @Test
  public void backendKickAndNotify() throws Exception {
    backend.room(session).members.put("bad1", 0);
    open(info(room, me.getId()));
    // Kicking records bad1 as kicked and drops it from the room's members.
    vm.kickUser("bad1", session);
    await(() -> backend.room(session).kicked.contains("bad1"));
    assertFalse(backend.room(session).members.containsKey("bad1"));
    // Empty uid lists send nothing, so only the next call produces a stored notification.
    vm.notifyUsers(List.of(), List.of(), true, false);
    vm.notifyUsers(List.of(1, 2), List.of(2), true, false);
    String uis = await(() -> backend.room(session).notifications.isEmpty() ? null : backend.room(session).notifications.get(0));
    // One entry per uid: muted is true only for uids in the second list, and the two flags are
    // copied to every entry.
    assertEquals("[{\"uid\":1,\"muted\":false,\"giftSpeed\":true,\"singleLine\":false},"
        + "{\"uid\":2,\"muted\":true,\"giftSpeed\":true,\"singleLine\":false}]", uis);
    // A view model that never loaded a room sends nothing, so the count stays 1.
    ChatRoomViewModel notReady = new ChatRoomViewModel();
    notReady.notifyUsers(List.of(3), List.of(), false, false);
    notReady.release();
    settle();
    assertEquals(1, backend.room(session).notifications.size());
  }

  @Test
  public void channelSignals() throws Exception {
    joinRoom();
    RoomSession.INSTANCE.mute("m1");
    // Unmuting m1 clears its mute in RoomSession and sends a MuteMessage to the channel.
    vm.sendMuteUser("m1", false);
    assertTrue(peer.last() instanceof MuteMessage);
    assertFalse(RoomSession.INSTANCE.isMuted("m1"));
    vm.sendNotice("m1", "");
    assertEquals("m1", ((NoticeMessage) peer.last()).getUserId());
    vm.sendRemoveUser(7);
    assertEquals(7, lastJson().get("uid").getAsInt());
    vm.sendStatusPing();
    assertEquals("status", lastJson().get("type").getAsString());

    // The RTC engine of the app and a broadcaster's engine in the same channel.
    RtcEngineHolder.engine().joinChannelWithUserAccount("rtc", "ch-" + room, me.getId());
    List<Integer> joined = new CopyOnWriteArrayList<>();
    RtcEngineHolder.INSTANCE.addHandler(new IRtcEngineEventHandler() {
      @Override
      public void onUserJoined(int uid, int elapsed) {
        joined.add(uid);
      }
    });
    RtcEngine caster = RtcEngine.create(RuntimeEnvironment.getApplication(), "test", new IRtcEngineEventHandler() { });
    caster.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    caster.joinChannelWithUserAccount("rtc", "ch-" + room, "caster-" + room);
    // The caster's uid is the first one the app engine reports as joined.
    int casterUid = await(() -> joined.isEmpty() ? null : joined.get(0));
    int myUid = vm.getChannelUid();
    // A known uid is sent with its account; uid 0 stands for the local user and is sent as myUid.
    vm.sendUidInfo(casterUid);
    assertEquals("caster-" + room, lastJson().get("account").getAsString());
    vm.sendUidInfo(0);
    assertEquals(myUid, lastJson().get("uid").getAsInt());
    int count = peer.received.size();
    // An unknown uid sends nothing, so the peer's message count does not change.
    vm.sendUidInfo(100000);
    settle();
    assertEquals(count, peer.received.size());
    // As in sendUidInfo, 0 becomes myUid: the event carries the caster as highlight uid and the
    // local user as active uid.
    vm.sendUserPairEvent(casterUid, 0);
    SystemEvent pair = (SystemEvent) peer.last();
    assertEquals(casterUid, pair.getHighlightUid());
    assertEquals(myUid, pair.getActiveUid());
    caster.leaveChannel();
    RtcEngineHolder.manager().release();

    // Peer-to-peer messages go to the owner's client; peerReceived keeps them in order, ping first
    // and stop second.
    vm.sendPeerPing(owner.getId());
    vm.sendPeerStop(owner.getId());
    settle();
    assertEquals(RtmMessageFactory.PING, peer.peerReceived.get(0).getText());
    assertEquals(RtmMessageFactory.STOP_AUDIO, peer.peerReceived.get(1).getText());
  }

  @Test
  public void invitesMembersAndTimer() throws Exception {
    backend.invite("inv1");
    backend.block("blk1");
    backend.invite("own1");
    joinRoom();
    List<String> invited = new CopyOnWriteArrayList<>();
    vm.inviteEvent.observeForever(e -> invited.add(e.getContentIfNotHandled().getUserId()));
    // inv1 and blk1 each produce one event. own1 invited into this very session, the unknown user,
    // and inv1 a second time produce none.
    for (String[] invite : new String[][] {{"inv1", "elsewhere"}, {"blk1", "elsewhere"}, {"own1", session},
        {"nobody", "elsewhere"}, {"inv1", "elsewhere"}}) {
      vm.handleInviteBroadcast(new InviteBroadcastMessage(invite[0], invite[1]));
      settle();
    }
    assertEquals(List.of("inv1", "blk1"), invited);

    // The local user is a recent speaker (its greeting), so it comes before the owner.
    assertEquals(List.of(me.getId(), owner.getId()), vm.getChannelMembers().blockingFirst());

    vm.updateCounters();
    idle();
    // The info's 600 and 90 give 600 - 90 = 510 left; two seconds later 508 remain and 92 have
    // passed.
    assertEquals(510, (int) vm.timeLeft.getValue());
    idleFor(2000);
    assertEquals(508, (int) vm.timeLeft.getValue());
    assertEquals(92, (int) vm.timePassed.getValue());
  }
}
