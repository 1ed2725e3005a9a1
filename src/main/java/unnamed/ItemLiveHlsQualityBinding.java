package unnamed;

import android.view.View;

public class ItemLiveHlsQualityBinding extends SimpleBinding {
  public ItemLiveHlsQualityBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
