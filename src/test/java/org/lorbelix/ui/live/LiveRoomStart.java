/*
 * Launches a room with a second room to switch to, starts two broadcasts and feeds in owner
 * messages. It then prints the visible view tree with resource names and texts, and saves a PNG
 * rendering of the window to target/live-room.png.
 */
package org.lorbelix.ui.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start (mvn -B test -Dtest=LiveRoomStart); its name keeps it out of the suite. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomStart extends LiveRoomTestBase {
  @Test
  public void start() throws Exception {
    launch(room("rtc", "room-2"));
    broadcast("host-camera");
    broadcast("guest-camera");
    ownerSays("{\"type\":\"volume\",\"value\":42}", "{\"type\":\"text\",\"userId\":\"" + owner.getId() + "\",\"nickname\":\"Owner\",\"text\":\"Welcome!\"}");
    // Five seconds of main-looper time pass before the capture, so delayed UI work is done by
    // then.
    idleFor(5000);
    View root = activity.getWindow().getDecorView();
    print(root, "");
    // The NATIVE graphics mode set on the class makes this draw render real pixels into the
    // bitmap.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/live-room.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved target/live-room.png");
  }

  private static void print(View view, String indent) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) return;
    // Only positive ids are looked up, because an id that isn't set is -1 and has no resource
    // name.
    String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    // A line is printed only for a view with an id or text, but the view's children are walked
    // either way.
    if (!(id + text).isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
