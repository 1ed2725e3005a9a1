/*
 * Forwards its component and root view to SimpleBinding, which supplies the no-op binding
 * behavior; nothing here adds state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLiveRoomOwnerFilterGroupLandscapeBinding extends SimpleBinding {
  public LayoutLiveRoomOwnerFilterGroupLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
