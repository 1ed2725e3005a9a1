package unnamed;

import android.view.View;

public class ActivityLiveDebugBinding extends SimpleBinding {
  public ActivityLiveDebugBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
