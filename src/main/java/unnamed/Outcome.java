package unnamed;

/** The result of an operation: a SuccessResult with data, or a Failure with the cause. */
public abstract class Outcome<T> {
  public static final class Failure<T> extends Outcome<T> {
    private final Throwable error;

    public Failure(Throwable error) {
      this.error = error;
    }

    public Throwable getError() {
      return error;
    }
  }
}
