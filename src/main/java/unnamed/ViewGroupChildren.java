/*
 * Wraps a ViewGroup's children as a LazySequence. Each iterator it hands out starts at index 0 and
 * reads the group's current child count and children at every step rather than a snapshot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewGroupChildren {
  private ViewGroupChildren() {
  }

  /** The group's children, read by index as the iteration goes. */
  public static LazySequence<View> children(final ViewGroup group) {
    return () -> new Iterator<View>() {
      private int index;

      @Override
      public boolean hasNext() {
        return index < group.getChildCount();
      }

      @Override
      public View next() {
        View child = group.getChildAt(index++);
        // If a child is removed between hasNext and next, getChildAt returns null for the stale
        // index, and that null becomes NoSuchElementException instead of a null element.
        if (child == null) {
          throw new NoSuchElementException();
        }
        return child;
      }
    };
  }
}
