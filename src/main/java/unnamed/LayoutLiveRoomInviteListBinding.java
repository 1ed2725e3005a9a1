/*
 * Holds no logic of its own: the constructor hands the component and root view straight to
 * SimpleBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLiveRoomInviteListBinding extends SimpleBinding {
  public LayoutLiveRoomInviteListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
