package unnamed;

import android.view.View;

public class ItemRtmUnknownMessageBinding extends SimpleBinding {
  public ItemRtmUnknownMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
