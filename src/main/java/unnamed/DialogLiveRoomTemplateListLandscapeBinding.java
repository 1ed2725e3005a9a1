package unnamed;

import android.view.View;

public class DialogLiveRoomTemplateListLandscapeBinding extends SimpleBinding {
  public DialogLiveRoomTemplateListLandscapeBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
