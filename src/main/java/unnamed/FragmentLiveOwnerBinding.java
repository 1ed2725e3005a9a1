package unnamed;

import android.view.View;

public class FragmentLiveOwnerBinding extends SimpleBinding {
  public FragmentLiveOwnerBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
