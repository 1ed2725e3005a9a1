package unnamed;

import android.view.View;

public class FragmentBaseRefreshListWithEmptyBinding extends SimpleBinding {
  public FragmentBaseRefreshListWithEmptyBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
