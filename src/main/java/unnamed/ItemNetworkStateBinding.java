package unnamed;

import android.view.View;

public class ItemNetworkStateBinding extends SimpleBinding {
  public ItemNetworkStateBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
