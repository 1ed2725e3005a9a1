package unnamed;

import android.view.View;

public class ItemLiveTemplateOwnerMaxOtherLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxOtherLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
