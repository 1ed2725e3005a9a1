/*
 * Binding over the end cancel confirm dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomEndCancelConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEndCancelConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
