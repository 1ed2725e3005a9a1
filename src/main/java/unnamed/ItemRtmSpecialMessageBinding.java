package unnamed;

import android.view.View;

public class ItemRtmSpecialMessageBinding extends SimpleBinding {
  public ItemRtmSpecialMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
