package unnamed;

import android.view.View;

public class ActivityInviteLiveBinding extends SimpleBinding {
  public ActivityInviteLiveBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
