/*
 * Delegates construction to SimpleBinding, so this binding carries no variables and never executes
 * any bindings.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNormalEmptyBinding extends SimpleBinding {
  public LayoutNormalEmptyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
