/*
 * Hands the binding component and root view to SimpleBinding unchanged and looks up no views
 * itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveTemplateStreamingLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateStreamingLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
