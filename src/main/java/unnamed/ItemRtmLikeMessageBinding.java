package unnamed;

import android.view.View;

public class ItemRtmLikeMessageBinding extends SimpleBinding {
  public ItemRtmLikeMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
