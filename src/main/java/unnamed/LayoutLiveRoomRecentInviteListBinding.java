package unnamed;

import android.view.View;

public class LayoutLiveRoomRecentInviteListBinding extends SimpleBinding {
  public LayoutLiveRoomRecentInviteListBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
