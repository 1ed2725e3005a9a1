/*
 * Binding over the mute confirm dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomEditMuteConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEditMuteConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
