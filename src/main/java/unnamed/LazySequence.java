package unnamed;

import java.util.Iterator;

/** Values produced only while iterated. */
public interface LazySequence<T> {
  Iterator<T> iterator();
}
