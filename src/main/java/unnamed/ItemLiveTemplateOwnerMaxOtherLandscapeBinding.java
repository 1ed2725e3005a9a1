/*
 * Hands the binding component and root view to SimpleBinding unchanged, and it looks up no views
 * itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveTemplateOwnerMaxOtherLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxOtherLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
