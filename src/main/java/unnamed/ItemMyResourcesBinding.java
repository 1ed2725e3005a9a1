package unnamed;

import android.view.View;

public class ItemMyResourcesBinding extends SimpleBinding {
  public ItemMyResourcesBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
