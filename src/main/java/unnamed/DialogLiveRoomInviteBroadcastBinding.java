package unnamed;

import android.view.View;

public class DialogLiveRoomInviteBroadcastBinding extends SimpleBinding {
  public DialogLiveRoomInviteBroadcastBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
