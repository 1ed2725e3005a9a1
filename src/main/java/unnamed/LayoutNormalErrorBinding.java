package unnamed;

import android.view.View;

public class LayoutNormalErrorBinding extends SimpleBinding {
  public LayoutNormalErrorBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
