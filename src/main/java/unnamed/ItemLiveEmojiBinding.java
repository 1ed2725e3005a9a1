package unnamed;

import android.view.View;

public class ItemLiveEmojiBinding extends SimpleBinding {
  public ItemLiveEmojiBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
