package unnamed;

import android.view.View;

public class FragmentLiveRtmBinding extends SimpleBinding {
  public FragmentLiveRtmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
