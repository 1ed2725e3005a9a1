/*
 * Hands the binding component and root view to SimpleBinding unchanged and looks up no views
 * itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveTemplateOwnerMaxBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
