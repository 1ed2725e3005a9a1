package unnamed;

import android.view.View;

public class DialogLiveRoomEndCancelConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEndCancelConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
