/*
 * Binding over the HLS quality select dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomHlsQualitySelectBinding extends SimpleBinding {
  public DialogLiveRoomHlsQualitySelectBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
