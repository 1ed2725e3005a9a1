/*
 * Binding over the template list dialog's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomTemplateListBinding extends SimpleBinding {
  public DialogLiveRoomTemplateListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
