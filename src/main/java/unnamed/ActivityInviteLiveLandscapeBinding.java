package unnamed;

import android.view.View;

public class ActivityInviteLiveLandscapeBinding extends SimpleBinding {
  public ActivityInviteLiveLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
