package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListSort {
  private ListSort() {
  }

  /** Sorts the list in place, ascending. */
  public static <T extends Comparable<? super T>> void sort(List<T> list) {
    Collections.sort(list);
  }
}
