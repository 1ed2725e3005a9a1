package unnamed;

import android.view.View;

public class DialogLiveRoomInviteConfirmBinding extends SimpleBinding {
  public DialogLiveRoomInviteConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
