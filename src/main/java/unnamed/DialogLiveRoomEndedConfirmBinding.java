package unnamed;

import android.view.View;

public class DialogLiveRoomEndedConfirmBinding extends SimpleBinding {
  public DialogLiveRoomEndedConfirmBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
