package unnamed;

import android.view.View;

public class LayoutLiveRoomOwnerFilterGroupBinding extends SimpleBinding {
  public LayoutLiveRoomOwnerFilterGroupBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
