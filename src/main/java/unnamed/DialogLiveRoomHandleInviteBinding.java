package unnamed;

import android.view.View;

public class DialogLiveRoomHandleInviteBinding extends SimpleBinding {
  public DialogLiveRoomHandleInviteBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
