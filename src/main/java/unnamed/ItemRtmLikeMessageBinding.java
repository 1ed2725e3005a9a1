/*
 * Passes the binding component and root to SimpleBinding; no views are looked up here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRtmLikeMessageBinding extends SimpleBinding {
  public ItemRtmLikeMessageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
