package unnamed;

import android.view.View;

public class DialogLiveRoomKickedConfirmBinding extends SimpleBinding {
  public DialogLiveRoomKickedConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
