/*
 * Binding over the create live screen's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCreateLiveBinding extends SimpleBinding {
  public ActivityCreateLiveBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
