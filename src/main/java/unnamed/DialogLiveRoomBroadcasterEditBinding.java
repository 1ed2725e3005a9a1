/*
 * Binding over the broadcaster edit dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomBroadcasterEditBinding extends SimpleBinding {
  public DialogLiveRoomBroadcasterEditBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
