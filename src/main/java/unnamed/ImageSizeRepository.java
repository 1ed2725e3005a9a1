/*
 * Returns a lazy Single that, once subscribed, opens an HTTP connection with 10-second timeouts,
 * reads only the image header for its dimensions and disconnects in finally.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.util.Size;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches an image and reads its size (bounds only, the pixels are not decoded). */
public final class ImageSizeRepository {
  public static final ImageSizeRepository INSTANCE = new ImageSizeRepository();

  private ImageSizeRepository() {
  }

  public Single<Size> fetchSize(String url) {
    // Nothing runs until subscription. The blocking work then runs on the subscribing thread
    // unless the caller adds subscribeOn.
    return Single.fromCallable(() -> {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      try (InputStream in = connection.getInputStream()) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        // A stream that BitmapFactory cannot decode leaves the out sizes non-positive. The
        // IOException then reaches the subscriber as onError.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
          throw new IOException("not an image: " + url);
        }
        return new Size(options.outWidth, options.outHeight);
      } finally {
        connection.disconnect();
      }
    });
  }
}
