package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each event's content on once: an event already handled is skipped. */
public class EventObserver<T> implements Observer<Event<T>> {
  private final Function1<? super T, Unit> onEvent;

  public EventObserver(Function1<? super T, Unit> onEvent) {
    this.onEvent = onEvent;
  }

  @Override
  public void onChanged(Event<T> event) {
    T content = event == null ? null : event.getContentIfNotHandled();
    if (content != null) {
      onEvent.invoke(content);
    }
  }
}
