/*
 * Checks how ChatRoomViewModel loads a room. A complete ChannelInfo yields Ready, with the owner
 * as user and member roles sorted from the backend's role numbers. Missing arguments, or an info
 * with an empty account, yield Error and leave channelInfo null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.Set;
import org.junit.Test;

public class ChannelLoadTest extends ChatRoomTestBase {
  @Test
  public void completeChannelIsReadyWithOwnerAndMemberRoles() throws Exception {
    // Roles in the backend's member map: 1 shows up among the muted ids, 2 counts as pending, and
    // 0 is neither.
    backend.room(session).members.put("muted1", 1);
    backend.room(session).members.put("mod1", 2);
    backend.room(session).members.put("plain1", 0);
    open(info(room, me.getId()));
    assertTrue(vm.channelResult.getValue() instanceof ChannelState.Ready);
    assertSame(owner, vm.user.getValue());
    // Muted ids arrive after the load, so await polls until the set is no longer empty.
    assertEquals(Set.of("muted1"), await(() -> vm.mutedUserIds.getValue().isEmpty() ? null : vm.mutedUserIds.getValue()));
    assertTrue(vm.isPendingUser("mod1"));
    assertTrue(vm.isPendingUser(owner.getId()));
    assertFalse(vm.isPendingUser("plain1"));
    assertFalse(vm.isPendingUser("muted1"));
  }

  @Test
  public void missingOrIncompleteChannelIsError() {
    vm = new ChatRoomViewModel();
    vm.channelResult.observeForever(state -> { });
    // Null arguments give Error at once.
    vm.loadChannelInfo(null, null);
    assertTrue(vm.channelResult.getValue() instanceof ChannelState.Error);
    Bundle args = new Bundle();
    // An empty account counts as incomplete, so this load is also an Error.
    args.putParcelable("CHANNEL_INFO", info(room, ""));
    vm.loadChannelInfo(args, null);
    assertTrue(vm.channelResult.getValue() instanceof ChannelState.Error);
    assertEquals(null, vm.channelInfo);
  }
}
