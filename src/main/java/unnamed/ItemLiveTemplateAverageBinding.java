package unnamed;

import android.view.View;

public class ItemLiveTemplateAverageBinding extends SimpleBinding {
  public ItemLiveTemplateAverageBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
