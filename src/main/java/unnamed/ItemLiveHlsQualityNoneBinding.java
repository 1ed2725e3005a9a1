package unnamed;

import android.view.View;

public class ItemLiveHlsQualityNoneBinding extends SimpleBinding {
  public ItemLiveHlsQualityNoneBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
