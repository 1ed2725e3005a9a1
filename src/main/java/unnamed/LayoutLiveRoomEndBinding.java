package unnamed;

import android.view.View;

public class LayoutLiveRoomEndBinding extends SimpleBinding {
  public LayoutLiveRoomEndBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
