package unnamed;

import java.util.List;

public final class ListElements {
  private ListElements() {
  }

  /** The element at index, or null when index is outside the list. */
  public static <T> T getOrNull(List<T> list, int index) {
    return index >= 0 && index < list.size() ? list.get(index) : null;
  }
}
