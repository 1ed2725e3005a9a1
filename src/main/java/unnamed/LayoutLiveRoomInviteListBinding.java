package unnamed;

import android.view.View;

public class LayoutLiveRoomInviteListBinding extends SimpleBinding {
  public LayoutLiveRoomInviteListBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
