package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintSet;

/** A ConstraintSet that can be read from a layout resource whose root is a ConstraintLayout. */
public class LayoutConstraints extends ConstraintSet {
  public void cloneFrom(Context context, int layoutRes) {
    clone(context, layoutRes);
  }
}
