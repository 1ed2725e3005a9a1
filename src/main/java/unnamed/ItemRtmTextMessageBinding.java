package unnamed;

import android.view.View;

public class ItemRtmTextMessageBinding extends SimpleBinding {
  public ItemRtmTextMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
