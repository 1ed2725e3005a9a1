package unnamed;

import android.view.View;

public class DialogLiveRoomEditKickConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEditKickConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
