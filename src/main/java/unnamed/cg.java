package unnamed;

import androidx.lifecycle.MutableLiveData;

/** MutableLiveData under its short name: f = getValue, o = setValue, m = postValue. */
public class cg<T> extends MutableLiveData<T> {
  public cg() {
  }

  public cg(T value) {
    super(value);
  }

  public T f() {
    return getValue();
  }

  public void o(T value) {
    setValue(value);
  }

  public void m(T value) {
    postValue(value);
  }
}
