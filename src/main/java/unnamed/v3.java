package unnamed;

import androidx.arch.core.util.Function;

/** A mapping function for ig.a. */
public interface v3<I, O> extends Function<I, O> {
}
