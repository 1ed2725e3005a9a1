/*
 * Drives LiveActivity in Robolectric against a BackendServer started for each test, with room "s"
 * plus n owned by a fresh owner and the session user set to me. openRoom writes the server's port
 * into the "backend" shared preferences before anything else runs. Subclasses build a ChannelInfo
 * with room(), start the screen with launch(), then act through broadcast, ownerSays, tap and
 * press. After each step, settle() lets background threads finish and the main looper run what
 * they posted. closeRoom leaves every broadcaster engine, takes the activity through pause, stop
 * and destroy, then stops the server.
 */
package org.lorbelix.ui.live;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import backend.BackendServer;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.gsuite.gtv.R;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.lorbelix.persistence.User;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ChannelInfo;
import unnamed.ChannelListenerAdapter;
import unnamed.ClientListenerAdapter;
import unnamed.LayoutLiveAudienceActionsBinding;
import unnamed.UserSession;

/** Room n on the backend replacement, its owner, the signed-in user "me"; LiveActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveRoomTestBase {
  /**
   * Shared by every instance, so each test gets a new n and its ids, rooms and channels differ
   * from those of earlier tests in the same run.
   */
  private static int seq;
  protected BackendServer backend;
  protected User owner, me;
  /**
   * Taken when JUnit builds the instance for a test: the first test gets n = 1, hence "owner1",
   * "me1", session "s1", channel "ch1" and chat room "room1".
   */
  protected int n = ++seq;
  protected ActivityController<LiveActivity> controller;
  protected LiveActivity activity;
  protected RtmClient client;
  private final List<RtcEngine> engines = new ArrayList<>();

  @Before
  public void openRoom() throws Exception {
    // Port 0 lets the server take any free port; getPort on the next line reads back the one it
    // bound.
    backend = BackendServer.start(0);
    // commit writes at once rather than in the background as apply does, so the port is stored
    // before the test goes on.
    RuntimeEnvironment.getApplication().getSharedPreferences("backend", 0).edit().putInt("port", backend.getPort()).commit();
    owner = new User("owner" + n, "http://127.0.0.1:1/o" + n + ".png", "Owner", "9");
    me = new User("me" + n, "", "Me", "9");
    // The session id "s" plus n must match the second argument that room() passes to ChannelInfo.
    backend.openRoom("s" + n, owner.getId());
    // UserSession.user is static and outlives a test, so each setup sets it again.
    UserSession.user = me;
  }

  @After
  public void closeRoom() throws Exception {
    stopBroadcasts();
    // The controller is null when a test never called launch.
    if (controller != null) controller.pause().stop().destroy();
    backend.stop();
  }

  /**
   * The first room listed becomes the last argument, or null when none is given: room("t", "a",
   * "b") gives the list [a, b] and "a".
   */
  protected ChannelInfo room(String rtcToken, String... rooms) {
    return new ChannelInfo("room" + n, "s" + n, "ch" + n, rtcToken, "rtm", me.getId(), owner, me, 600, 90, false,
        Arrays.asList(rooms), rooms.length > 0 ? rooms[0] : null);
  }

  protected LiveActivity launch(ChannelInfo info) throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class);
    // A null info launches without the CHANNEL_INFO extra; setup() takes the activity through
    // create, start, resume and becomes visible.
    controller = Robolectric.buildActivity(LiveActivity.class, info == null ? intent : intent.putExtra("CHANNEL_INFO", info)).setup();
    settle();
    return activity = controller.get();
  }

  protected AudienceBaseFragment screen() {
    // Null when no fragment sits in live_container; a ClassCastException if the fragment there is
    // not an AudienceBaseFragment.
    return (AudienceBaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.live_container);
  }

  protected LayoutLiveAudienceActionsBinding actions() {
    return screen().binding.actionGroup;
  }

  /**
   * Joins channel "ch" plus n as a broadcaster on an engine apart from the activity's, under the
   * given account, and keeps the engine so stopBroadcasts can make it leave.
   */
  protected void broadcast(String account) throws Exception {
    RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "test", new IRtcEngineEventHandler() { });
    engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    engine.joinChannelWithUserAccount("rtc", "ch" + n, account);
    engines.add(engine);
    settle();
  }

  protected void stopBroadcasts() throws Exception {
    engines.forEach(RtcEngine::leaveChannel);
    settle();
  }

  /** The owner, on its own RTM client, sends these texts into the room's chat, one at a time. */
  protected void ownerSays(String... texts) throws Exception {
    // The client is kept in a field, so each call replaces the one kept by the previous call.
    client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new ClientListenerAdapter());
    // Each ok blocks until the step succeeds, so login finishes before the channel is created and
    // joined.
    ok(cb -> client.login("rtm", owner.getId(), cb));
    RtmChannel channel = client.createChannel("room" + n, new ChannelListenerAdapter());
    ok(channel::join);
    for (String text : texts) {
      ok(cb -> channel.sendMessage(client.createMessage(text), cb));
      // Settling after every text lets the screen handle one message before the next one is sent.
      settle();
    }
  }

  protected Fragment shown(String tag) throws Exception {
    // Settling first runs pending fragment transactions, so a fragment that was just shown can be
    // found; the result is null when no child fragment has the tag.
    settle();
    return screen().getChildFragmentManager().findFragmentByTag(tag);
  }

  protected void tap(View view) throws Exception {
    view.performClick();
    settle();
  }

  protected void press(String tag, int button) throws Exception {
    // Throws if the tagged fragment is missing, is not a DialogFragment, or has no dialog yet.
    tap(((DialogFragment) shown(tag)).requireDialog().findViewById(button));
  }

  /**
   * Turns an RTM callback into a blocking call: a failure becomes an ExecutionException that
   * carries the error text, and no answer within 5 seconds becomes a TimeoutException.
   */
  protected static void ok(Consumer<ResultCallback<Void>> operation) throws Exception {
    CompletableFuture<Void> done = new CompletableFuture<>();
    operation.accept(new ResultCallback<Void>() {
      public void onSuccess(Void v) {
        done.complete(null);
      }

      public void onFailure(ErrorInfo e) {
        done.completeExceptionally(new Exception(String.valueOf(e)));
      }
    });
    done.get(5, TimeUnit.SECONDS);
  }

  /** Lets the stand-ins' threads finish and the main looper run their posts. */
  protected static void settle() throws InterruptedException {
    // Ten rounds of a 20 ms sleep and an idle, about 200 ms in all. Work that a background thread
    // posts after one idle still runs in a later round.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  protected static void idleFor(long millis) {
    // Advances the main looper's clock and runs the posts that fall due, without waiting in real
    // time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
