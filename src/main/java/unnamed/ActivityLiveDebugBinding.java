/*
 * Binding over the live debug screen's root view, adding nothing beyond its constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLiveDebugBinding extends SimpleBinding {
  public ActivityLiveDebugBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
