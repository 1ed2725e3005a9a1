package unnamed;

/** A value handed out once: later reads of getContentIfNotHandled() give null. */
public class Event<T> {
  private final T content;
  private boolean handled;

  public Event(T content) {
    this.content = content;
  }

  public synchronized T getContentIfNotHandled() {
    if (handled) {
      return null;
    }
    handled = true;
    return content;
  }
}
