package unnamed;

import android.view.View;

public class ActivityLiveBinding extends SimpleBinding {
  public ActivityLiveBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
