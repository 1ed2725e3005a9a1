/*
 * A variable-free binding whose only step is forwarding the component and root view to
 * SimpleBinding's constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLiveRoomOwnerFilterGroupBinding extends SimpleBinding {
  public LayoutLiveRoomOwnerFilterGroupBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
