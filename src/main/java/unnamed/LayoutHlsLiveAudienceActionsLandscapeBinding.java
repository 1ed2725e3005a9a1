package unnamed;

import android.view.View;

public class LayoutHlsLiveAudienceActionsLandscapeBinding extends SimpleBinding {
  public LayoutHlsLiveAudienceActionsLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
