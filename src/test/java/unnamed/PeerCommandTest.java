/*
 * Checks that kick and stop-audio peer commands reach the view model's kick event only when the
 * room owner sends them. Another member's commands are ignored, and so are the owner's once the
 * local user is the owner itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.agora.rtm.SendMessageOptions;
import org.junit.Test;

public class PeerCommandTest extends ChatRoomTestBase {
  /**
   * Sends text as an RTM peer message from the given peer's client to the local user, then settles
   * so the view model has handled it before the caller asserts.
   */
  private void command(Peer from, String text) throws Exception {
    ok(cb -> from.client.sendMessageToPeer(me.getId(), from.client.createMessage(text), new SendMessageOptions(), cb));
    settle();
  }

  @Test
  public void privilegedPeerKicksAndStopsAudioOthersAndOwnerIgnored() throws Exception {
    Peer ownerPeer = new Peer(owner.getId(), room);
    Peer other = new Peer("other-" + room, room);
    open(info(room, me.getId()));
    vm.logoutAndRestart();
    await(vm.joined::getValue);

    command(other, RtmMessageFactory.KICK);
    assertNull(vm.kickEvent.getValue());
    command(ownerPeer, RtmMessageFactory.KICK);
    assertEquals(PeerCommand.KICKED, vm.kickEvent.getValue().getContentIfNotHandled());
    command(ownerPeer, RtmMessageFactory.STOP_AUDIO);
    assertEquals(PeerCommand.MUTE, vm.kickEvent.getValue().getContentIfNotHandled());

    // With the local user now the owner, the owner's kick yields no new content.
    UserSession.user = owner;
    command(ownerPeer, RtmMessageFactory.KICK);
    assertNull(vm.kickEvent.getValue().getContentIfNotHandled());
  }
}
