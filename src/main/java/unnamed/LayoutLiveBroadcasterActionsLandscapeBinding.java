package unnamed;

import android.view.View;

public class LayoutLiveBroadcasterActionsLandscapeBinding extends SimpleBinding {
  public LayoutLiveBroadcasterActionsLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
