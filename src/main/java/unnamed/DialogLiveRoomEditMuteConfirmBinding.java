package unnamed;

import android.view.View;

public class DialogLiveRoomEditMuteConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEditMuteConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
