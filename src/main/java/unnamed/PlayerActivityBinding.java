/*
 * Nothing but a pass-through constructor; SimpleBinding makes this binding variable-free and never
 * re-binds.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PlayerActivityBinding extends SimpleBinding {
  public PlayerActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
