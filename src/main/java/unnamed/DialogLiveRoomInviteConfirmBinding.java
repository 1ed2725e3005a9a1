/*
 * Binding over the invite confirm dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomInviteConfirmBinding extends SimpleBinding {
  public DialogLiveRoomInviteConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
