/*
 * Binding over the quality select dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomQualitySelectBinding extends SimpleBinding {
  public DialogLiveRoomQualitySelectBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
