package unnamed;

import android.view.View;

public class LayoutLiveAudienceActionsLandscapeBinding extends SimpleBinding {
  public LayoutLiveAudienceActionsLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
