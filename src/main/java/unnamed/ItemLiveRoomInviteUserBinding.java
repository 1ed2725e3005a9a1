package unnamed;

import android.view.View;

public class ItemLiveRoomInviteUserBinding extends SimpleBinding {
  public ItemLiveRoomInviteUserBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
