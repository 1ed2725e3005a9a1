package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.gsuite.gtv.R;

/** View and thread helpers of the live screens. */
public final class UiUtils {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final Executor IO = Executors.newSingleThreadExecutor();

  private UiUtils() {
  }

  /** Shows the placeholder, then the image at url once loaded, unless the view was given another url meanwhile. */
  public static void loadImage(ImageView view, String url) {
    view.setImageResource(R.drawable.dialogs_placeholder);
    view.setTag(R.id.dialogs_image_url, url);
    if (url == null || url.isEmpty()) {
      return;
    }
    IO.execute(() -> {
      // a url without a scheme names one of the app's assets (the emoji art)
      try (InputStream in = url.contains("://") ? new URL(url).openStream() : view.getContext().getAssets().open(url)) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        MAIN.post(() -> {
          if (bitmap != null && url.equals(view.getTag(R.id.dialogs_image_url))) {
            view.setImageBitmap(bitmap);
          }
        });
      } catch (Exception e) {
        // an image that can't be had keeps the placeholder
      }
    });
  }

  /** Runs block now on the main thread, else posts it there. */
  public static void runOnUi(Function0<Unit> block) {
    RxUtils.runOnMainThread(block);
  }

  /** The user id of an RTC account: accounts carry the id percent-encoded. */
  public static String decodeAccount(String account) {
    return Uri.decode(account);
  }

  /** Hands each value of result to onResult while owner is alive. */
  public static <T> void observeResult(LiveData<T> result, LifecycleOwner owner, Function1<? super T, Unit> onResult) {
    result.observe(owner, onResult::invoke);
  }
}
