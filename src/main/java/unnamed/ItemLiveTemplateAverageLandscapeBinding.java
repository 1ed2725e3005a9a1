package unnamed;

import android.view.View;

public class ItemLiveTemplateAverageLandscapeBinding extends SimpleBinding {
  public ItemLiveTemplateAverageLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
