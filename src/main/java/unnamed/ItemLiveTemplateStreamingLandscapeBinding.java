package unnamed;

import android.view.View;

public class ItemLiveTemplateStreamingLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateStreamingLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
