/*
 * Binding over the resources dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomResourcesBinding extends SimpleBinding {
  public DialogLiveRoomResourcesBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
