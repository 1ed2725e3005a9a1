package unnamed;

import android.view.View;

public class DialogLiveRoomCenterConfirmBinding extends SimpleBinding {
  public DialogLiveRoomCenterConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
