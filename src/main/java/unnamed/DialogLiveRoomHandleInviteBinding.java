/*
 * Binding over the handle invite dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomHandleInviteBinding extends SimpleBinding {
  public DialogLiveRoomHandleInviteBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
