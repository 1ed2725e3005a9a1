package unnamed;

import android.view.View;

public class DialogLiveRoomUserDetailBinding extends SimpleBinding {
  public DialogLiveRoomUserDetailBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
