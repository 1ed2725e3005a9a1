package unnamed;

import android.view.View;

public class DialogLiveRoomTemplateListBinding extends SimpleBinding {
  public DialogLiveRoomTemplateListBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
