package unnamed;

import android.view.View;

public class DialogLiveRoomBroadcasterEditBinding extends SimpleBinding {
  public DialogLiveRoomBroadcasterEditBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
