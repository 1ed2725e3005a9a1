package unnamed;

/** The outcome of loading a channel: Ready with its data, or Error with the cause. */
public abstract class ChannelState<T> {
  public static final class Ready<T> extends ChannelState<T> {
    private final T data;

    public Ready(T data) {
      this.data = data;
    }

    public T getData() {
      return data;
    }
  }

  public static final class Error<T> extends ChannelState<T> {
    private final Throwable error;

    public Error(Throwable error) {
      this.error = error;
    }

    public Throwable getError() {
      return error;
    }
  }
}
