package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A type token: a subclass names T, and getType() reads it from the generic superclass. */
public abstract class qg2<T> {
  public Type getType() {
    return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
  }
}
