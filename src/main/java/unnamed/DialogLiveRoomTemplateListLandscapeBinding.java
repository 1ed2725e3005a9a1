/*
 * Binding over the landscape template list dialog's root view, adding nothing beyond its
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLiveRoomTemplateListLandscapeBinding extends SimpleBinding {
  public DialogLiveRoomTemplateListLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
