package unnamed;

import android.view.View;

public class LayoutLiveRoomEndLandscapeBinding extends SimpleBinding {
  public LayoutLiveRoomEndLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
