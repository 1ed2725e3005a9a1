/*
 * Binding over the kick confirm dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomEditKickConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEditKickConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
