package unnamed;

import android.view.View;

public class LayoutLiveAudienceVideoClosedBinding extends SimpleBinding {
  public LayoutLiveAudienceVideoClosedBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
