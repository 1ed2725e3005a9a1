package unnamed;

import android.view.View;

public class ItemLiveTemplateOwnerMaxBinding extends SimpleBinding {
  public ItemLiveTemplateOwnerMaxBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
