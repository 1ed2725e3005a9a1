package unnamed;

import android.view.View;

public class ItemNewLiveEmojiBinding extends SimpleBinding {
  public ItemNewLiveEmojiBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
