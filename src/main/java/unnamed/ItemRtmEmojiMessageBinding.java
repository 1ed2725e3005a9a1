package unnamed;

import android.view.View;

public class ItemRtmEmojiMessageBinding extends SimpleBinding {
  public ItemRtmEmojiMessageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
