package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/** Transformations under its short name: a = map. */
public final class ig {
  private ig() {
  }

  public static <X, Y> LiveData<Y> a(LiveData<X> source, v3<X, Y> mapper) {
    return Transformations.map(source, mapper);
  }
}
