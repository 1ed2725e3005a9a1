package unnamed;

import android.view.View;

public class DialogLiveRoomHlsQualitySelectBinding extends SimpleBinding {
  public DialogLiveRoomHlsQualitySelectBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
