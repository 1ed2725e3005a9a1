/*
 * Binding over the invite broadcast dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomInviteBroadcastBinding extends SimpleBinding {
  public DialogLiveRoomInviteBroadcastBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
