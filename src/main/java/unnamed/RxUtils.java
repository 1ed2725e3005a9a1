package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Small helpers around user ids, streams and the main thread. */
public final class RxUtils {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private RxUtils() {
  }

  /** RTM user ids compare as trimmed lower case; null becomes "". */
  public static String normalizeUserId(String userId) {
    return userId == null ? "" : userId.trim().toLowerCase(Locale.ROOT);
  }

  /** Runs the work off the main thread and turns its value or error into an Outcome. */
  public static <T> Observable<Outcome<T>> toResultStream(Single<T> work) {
    return work.subscribeOn(Schedulers.io())
        .map(value -> (Outcome<T>) new SuccessResult<>(value))
        .onErrorReturn(Outcome.Failure::new)
        .toObservable();
  }

  /** Hands the first outcome to the callback on the main thread, unless the owner is destroyed by then. */
  public static <T> void observeOnce(Observable<Outcome<T>> stream, LifecycleOwner owner, Function1<Outcome<T>, Unit> callback) {
    stream.take(1).subscribe(outcome -> MAIN.post(() -> {
      if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
        callback.invoke(outcome);
      }
    }));
  }

  public static void runOnMainThread(Function0<Unit> block) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      block.invoke();
    } else {
      MAIN.post(block::invoke);
    }
  }
}
