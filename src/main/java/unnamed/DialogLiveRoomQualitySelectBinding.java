package unnamed;

import android.view.View;

public class DialogLiveRoomQualitySelectBinding extends SimpleBinding {
  public DialogLiveRoomQualitySelectBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
