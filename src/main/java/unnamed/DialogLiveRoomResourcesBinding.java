package unnamed;

import android.view.View;

public class DialogLiveRoomResourcesBinding extends SimpleBinding {
  public DialogLiveRoomResourcesBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
