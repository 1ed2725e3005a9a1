/*
 * Another variable-free binding: construction simply delegates to SimpleBinding, so no bindings
 * ever run for this layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLiveRoomRecentInviteListBinding extends SimpleBinding {
  public LayoutLiveRoomRecentInviteListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
