package unnamed;

import android.view.View;

public class LayoutNormalEmptyBinding extends SimpleBinding {
  public LayoutNormalEmptyBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
