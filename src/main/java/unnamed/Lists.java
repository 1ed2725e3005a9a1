/*
 * Gives callers the shared immutable empty list from Collections, typed to any element type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
  private Lists() {
  }

  public static <T> List<T> emptyList() {
    return Collections.emptyList();
  }
}
