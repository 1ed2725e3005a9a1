/*
 * Static null checks that throw NullPointerException with a message naming the parameter or
 * expression, plus a null-tolerant equality test.
 */
package unnamed;

import java.util.Objects;

/** Null checks that fail with NullPointerException, naming what was null. */
public final class Checks {
  private Checks() {
  }

  public static void checkParameterNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  public static void checkExpressionNotNull(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  /**
   * Two nulls count as equal; otherwise a.equals(b) decides.
   */
  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
