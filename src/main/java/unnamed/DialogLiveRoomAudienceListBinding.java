package unnamed;

import android.view.View;

public class DialogLiveRoomAudienceListBinding extends SimpleBinding {
  public DialogLiveRoomAudienceListBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
