package unnamed;

import android.view.View;

public class FragmentInviteBroadcastSearchBinding extends SimpleBinding {
  public FragmentInviteBroadcastSearchBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
