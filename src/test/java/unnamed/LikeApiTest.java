/*
 * Checks LikeApi.like against a local BackendServer. A member of an open room gets the backend's
 * JSON reply and the room's like count rises; an unknown user gets the NOT_FOUND code through the
 * error callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LikeApiTest {
  private final List<String> replies = new ArrayList<>();

  /**
   * Both callbacks add to replies, so like waits until one more entry appears, polling the main
   * looper up to 500 times at 10 ms. On timeout it returns without a new entry, and the list
   * assertion then fails.
   */
  private void like(String userId) throws InterruptedException {
    int before = replies.size();
    LikeApi.like(userId, new LikeCallback() {
      @Override
      public void success(String result) {
        replies.add(result);
      }

      @Override
      public void error(String code, String errcode, Object extra) {
        replies.add(code);
      }
    });
    for (int i = 0; i < 500 && replies.size() == before; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void likeSucceedsForAKnownRoomAndFailsForAnUnknownOne() throws Exception {
    BackendServer backend = BackendServer.start(0);
    RuntimeEnvironment.getApplication().getSharedPreferences("backend", 0).edit().putInt("port", backend.getPort()).commit();
    try {
      // Role 0 makes viewer-1 a plain member of session-1.
      backend.openRoom("session-1", "owner-1").members.put("viewer-1", 0);
      like("viewer-1");
      like("nobody");
      // One reply per call, in call order: the success body, then the error code.
      assertEquals(List.of("{\"likes\":1}", "NOT_FOUND"), replies);
      assertEquals(1, backend.room("session-1").likes);
    } finally {
      backend.stop();
    }
  }
}
