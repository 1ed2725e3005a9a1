package unnamed;

import android.view.View;

public class ItemLiveTemplateStreamingBinding extends SimpleBinding {
  public ItemLiveTemplateStreamingBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
