package unnamed;

import android.view.View;

public class LayoutLiveAudienceActionsBinding extends SimpleBinding {
  public LayoutLiveAudienceActionsBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
