package unnamed;

import android.view.View;

public class LayoutLiveRoomOwnerFilterGroupLandscapeBinding extends SimpleBinding {
  public LayoutLiveRoomOwnerFilterGroupLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
