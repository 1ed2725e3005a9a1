package unnamed;

import android.view.View;

public class ActivityCreateLiveLandscapeBinding extends SimpleBinding {
  public ActivityCreateLiveLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
