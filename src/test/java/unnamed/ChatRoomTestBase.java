/*
 * Starts a BackendServer for each test, stores its port in the "backend" shared preferences, opens
 * session "session" plus n owned by a fresh owner and sets the session user to me. Tests then call
 * open() to build a ChatRoomViewModel the way the screen does, and use Peer to take part in the
 * room's RTM channel as another user. idle, idleFor, settle and await drive the main looper so
 * that replies from the RTM, RTC and backend threads are handled. stopRoom releases the view model
 * before stopping the server.
 */
package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import backend.BackendServer;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.lorbelix.persistence.User;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room on the backend replacement, its owner and the local user; vm is the room's view model. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChatRoomTestBase {
  /**
   * Static, so every test in a run gets fresh room, session and user ids.
   */
  private static int seq;
  protected BackendServer backend;
  protected ChatRoomViewModel vm;
  protected String room;
  protected String session;
  protected User owner;
  protected User me;

  @Before
  public void startRoom() throws Exception {
    backend = BackendServer.start(0);
    RuntimeEnvironment.getApplication().getSharedPreferences("backend", 0).edit().putInt("port", backend.getPort()).commit();
    // For the third test, n = 3 gives "room3", "session3", "owner3" and "me3".
    int n = ++seq;
    room = "room" + n;
    session = "session" + n;
    owner = new User("owner" + n, "o.png", "Owner", "1");
    me = new User("me" + n, "m.png", "Me", "9");
    // Session ids go to the backend; the room id is only used for ChannelInfo and RTM channels.
    backend.openRoom(session, owner.getId());
    UserSession.user = me;
  }

  @After
  public void stopRoom() throws Exception {
    if (vm != null) {
      vm.release();
    }
    backend.stop();
  }

  /**
   * The account is the one argument tests vary: an empty one makes the info incomplete, and the
   * channel name is "ch-" plus the room id.
   */
  protected ChannelInfo info(String roomId, String account) {
    return new ChannelInfo(roomId, session, "ch-" + roomId, "rtc", "rtm", account, owner, me, 600, 90, false,
        Collections.emptyList(), null);
  }

  /** Opens the room the way the screen does: arguments, then an observer on channelResult. */
  protected ChatRoomViewModel open(ChannelInfo info) {
    vm = new ChatRoomViewModel();
    Bundle args = new Bundle();
    args.putParcelable("CHANNEL_INFO", info);
    // The Bundle holds the info under the same CHANNEL_INFO key an intent extra would use.
    vm.loadChannelInfo(args, null);
    vm.channelResult.observeForever(state -> { });
    // Runs the work that the load and the observer posted before open returns.
    idle();
    return vm;
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper until the value is there (not null, not false). */
  protected static <T> T await(Supplier<T> value) throws InterruptedException {
    // Up to 500 polls 10 ms apart, about 5 s plus idling. Null and Boolean.FALSE count as not
    // ready, so a Boolean supplier returns TRUE once the condition holds.
    for (int i = 0; i < 500; i++) {
      idle();
      T v = value.get();
      if (v != null && !Boolean.FALSE.equals(v)) {
        return v;
      }
      Thread.sleep(10);
    }
    // fail throws an AssertionError, so the return below is never reached.
    fail("timed out");
    return null;
  }

  /** Lets pending RTM, RTC and backend work finish and the main looper run it out. */
  protected static void settle() throws InterruptedException {
    // Ten rounds of a 20 ms sleep and an idle, so posts made by other threads between rounds are
    // still run.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      idle();
    }
  }

  /**
   * Blocks until the callback answers: a failure turns into an ExecutionException and no answer
   * within 5 seconds into a TimeoutException.
   */
  protected static void ok(Consumer<ResultCallback<Void>> operation) throws Exception {
    CompletableFuture<Void> done = new CompletableFuture<>();
    operation.accept(new ResultCallback<Void>() {
      @Override
      public void onSuccess(Void v) {
        done.complete(null);
      }

      @Override
      public void onFailure(ErrorInfo e) {
        done.completeExceptionally(new Exception(e.toString()));
      }
    });
    done.get(5, TimeUnit.SECONDS);
  }

  /** Another user of the room on its own RTM client: what it receives is kept. */
  protected static final class Peer {
    final RtmClient client;
    final RtmChannel channel;
    /**
     * Messages sent to the room channel; peerReceived holds peer-to-peer messages sent to this
     * user. Both lists are filled on RTM threads, hence the copy-on-write lists.
     */
    final List<RtmMessage> received = new CopyOnWriteArrayList<>();
    final List<RtmMessage> peerReceived = new CopyOnWriteArrayList<>();

    Peer(String userId, String roomId) throws Exception {
      client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new ClientListenerAdapter() {
        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
          peerReceived.add(message);
        }
      });
      ok(cb -> client.login("token", userId, cb));
      channel = client.createChannel(roomId, new ChannelListenerAdapter() {
        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
          received.add(message);
        }
      });
      ok(channel::join);
    }

    void send(String text) throws Exception {
      ok(cb -> channel.sendMessage(client.createMessage(text), cb));
    }

    void send(RtmMessage message) throws Exception {
      ok(cb -> channel.sendMessage(message, cb));
    }

    /**
     * Settles, waits until at least one channel message has come, then parses the newest one, so
     * earlier messages are ignored.
     */
    ChatMessage last() throws InterruptedException {
      settle();
      await(() -> !received.isEmpty());
      return RtmMessageFactory.INSTANCE.parseMessage(received.get(received.size() - 1));
    }

    /**
     * Logs the client out without leaving the channel first.
     */
    void leave() throws Exception {
      ok(client::logout);
    }
  }
}
