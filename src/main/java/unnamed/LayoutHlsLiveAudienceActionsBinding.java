package unnamed;

import android.view.View;

public class LayoutHlsLiveAudienceActionsBinding extends SimpleBinding {
  public LayoutHlsLiveAudienceActionsBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
