package unnamed;

import android.view.View;

public class ItemRtmHintTextMessageBinding extends SimpleBinding {
  public ItemRtmHintTextMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
