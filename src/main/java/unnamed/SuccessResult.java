package unnamed;

/** A successful Outcome and its data. */
public final class SuccessResult<T> extends Outcome<T> {
  private final T data;

  public SuccessResult(T data) {
    this.data = data;
  }

  public T getData() {
    return data;
  }
}
