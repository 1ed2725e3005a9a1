/*
 * Hands the binding component and root view to SimpleBinding; no views are looked up here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveHlsQualityNoneBinding extends SimpleBinding {
  public ItemLiveHlsQualityNoneBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
