/*
 * Binds a layout that has no variables; SimpleBinding supplies all behavior, and this constructor
 * only passes its arguments up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLiveRoomEndLandscapeBinding extends SimpleBinding {
  public LayoutLiveRoomEndLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
