package unnamed;

import android.view.View;

public class ItemLiveRoomAudienceBinding extends SimpleBinding {
  public ItemLiveRoomAudienceBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
