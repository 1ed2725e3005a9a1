package unnamed;

import android.view.View;

public class LayoutLiveBroadcasterActionsBinding extends SimpleBinding {
  public LayoutLiveBroadcasterActionsBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
