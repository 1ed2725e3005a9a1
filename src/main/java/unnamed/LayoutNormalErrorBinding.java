/*
 * Passes the component and root view to SimpleBinding; the resulting binding has nothing to
 * evaluate or re-bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNormalErrorBinding extends SimpleBinding {
  public LayoutNormalErrorBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
