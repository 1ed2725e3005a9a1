package unnamed;

import android.view.View;

public class ItemLiveTemplateOwnerMaxOtherBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxOtherBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
