package unnamed;

import android.view.View;

public class FragmentLiveAudienceBinding extends SimpleBinding {
  public FragmentLiveAudienceBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
