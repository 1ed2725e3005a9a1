package unnamed;

import android.view.View;

public class ActivityCreateLiveBinding extends SimpleBinding {
  public ActivityCreateLiveBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
