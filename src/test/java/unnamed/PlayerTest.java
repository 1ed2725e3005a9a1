package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Size;
import androidx.fragment.app.FragmentActivity;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayerTest extends ChatRoomTestBase {
  /**
   * Thread-safe list, because tests poll it with await while the error callback adds to it.
   */
  private final List<Object> errors = new CopyOnWriteArrayList<>();
  private final Function1<Boolean, Unit> onError = e -> {
    errors.add(e);
    return Unit.INSTANCE;
  };

  @Test
  public void imageStreamPublishesUrlAndFailureResetsAndRevokes() throws Exception {
    open(info(room, me.getId()));
    vm.startImageStream("http://127.0.0.1/cover.png", onError);
    assertEquals(PlayerState.ImagePreparing, vm.playerState.getValue());
    assertEquals("rtmp://127.0.0.1/image/" + session, await(vm.imageUrl::getValue));
    // With a null callback, removeState is Removing at once, and both states return to Idle after
    // the backend has cleared the room's imageUrl.
    vm.deletePlayer(null);
    assertEquals(RemoveState.Removing, vm.removeState.getValue());
    await(() -> vm.playerState.getValue() == PlayerState.Idle && vm.removeState.getValue() == RemoveState.Idle);
    assertNull(backend.room(session).imageUrl);

    vm.setPendingToken("t1");
    // "not a url" has no http(s) host, so the backend replies with an error. The view model
    // reports false, returns to Idle, clears the pending token and revokes t1.
    vm.startImageStream("not a url", onError);
    await(() -> !errors.isEmpty());
    assertEquals(List.of(false), errors);
    assertEquals(PlayerState.Idle, vm.playerState.getValue());
    assertNull(vm.pendingToken.getValue());
    await(() -> backend.room(session).revokedTokens.contains("t1"));
    // After settling, t1 is the only revoked token.
    settle();
    assertEquals(List.of("t1"), backend.room(session).revokedTokens);
  }

  @Test
  public void streamWithoutSizeFetchAndDeleteWithoutPlayer() throws Exception {
    open(info(room, me.getId()));
    // No owner, no size callback and false mean no size fetch, so the URL goes straight to the
    // backend's startStream and the state stays Injecting after the backend recorded it.
    vm.injectPlayer(null, "rtmp://127.0.0.1/live/a", false, null, onError);
    assertEquals(PlayerState.Injecting, vm.playerState.getValue());
    await(() -> backend.streams.contains("rtmp://127.0.0.1/live/a"));
    settle();
    assertEquals(PlayerState.Injecting, vm.playerState.getValue());
    // "bad" fails the backend's URL check, so the error reports false and the player resets to
    // Idle.
    vm.startStream("bad", onError);
    await(() -> !errors.isEmpty());
    assertEquals(PlayerState.Idle, vm.playerState.getValue());
    assertEquals(List.of(false), errors);

    // The backend has no player for this room: the callback runs and the token is revoked.
    vm.setPlayerInjected();
    vm.setPendingToken("t2");
    List<Object> deleted = new CopyOnWriteArrayList<>();
    vm.deletePlayer(() -> {
      deleted.add(true);
      return Unit.INSTANCE;
    });
    await(() -> !deleted.isEmpty() && vm.removeState.getValue() == RemoveState.Idle);
    await(() -> !backend.room(session).revokedTokens.isEmpty());
    assertEquals(List.of("t2"), backend.room(session).revokedTokens);
  }

  @Test
  public void sizeFetchComesBeforeTheStreamAndItsFailureReportsTrue() throws Exception {
    // A 40x30 PNG is served from a local HTTP server on a free port (port 0), so the size fetch
    // has a real image to decode.
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/a.png", exchange -> {
      exchange.sendResponseHeaders(200, png.size());
      exchange.getResponseBody().write(png.toByteArray());
      exchange.close();
    });
    http.start();
    try {
      String base = "http://127.0.0.1:" + http.getAddress().getPort();
      FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      open(info(room, me.getId()));
      List<Size> sizes = new CopyOnWriteArrayList<>();
      vm.injectPlayer(owner, base + "/a.png", true, s -> {
        sizes.add(s);
        return Unit.INSTANCE;
      }, onError);
      // The size list is checked right after the backend records the stream, which shows the size
      // callback already ran with 40x30 before the stream started.
      await(() -> backend.streams.contains(base + "/a.png"));
      assertEquals(List.of(new Size(40, 30)), sizes);

      // No context is registered for /missing.png, so the JDK server answers 404; this size-fetch
      // failure reports true and the player returns to Idle.
      vm.injectPlayer(owner, base + "/missing.png", true, null, onError);
      await(() -> !errors.isEmpty());
      assertEquals(List.of(true), errors);
      assertEquals(PlayerState.Idle, vm.playerState.getValue());
    } finally {
      // stop(0) shuts the server down without a grace period, even when an assertion failed.
      http.stop(0);
    }
  }

  @Test
  public void tokensAreRevokedOncePublishedOnChange() throws Exception {
    open(info(room, me.getId()));
    List<String> published = new CopyOnWriteArrayList<>();
    // Records every value pendingToken publishes.
    vm.pendingToken.observeForever(published::add);
    // The same token is set twice and revoked twice, yet t3 and null are each published once and
    // the backend receives a single revoke.
    vm.setPendingToken("t3");
    vm.setPendingToken("t3");
    vm.revokeToken();
    vm.revokeToken();
    await(() -> !backend.room(session).revokedTokens.isEmpty());
    settle();
    assertEquals(List.of("t3"), backend.room(session).revokedTokens);
    // Arrays.asList is used because List.of rejects null elements.
    assertEquals(java.util.Arrays.asList("t3", null), published);
  }
}
