package unnamed;

import android.view.View;

public class ItemLiveTemplateOwnerMaxLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
