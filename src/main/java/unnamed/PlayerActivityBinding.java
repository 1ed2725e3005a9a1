package unnamed;

import android.view.View;

public class PlayerActivityBinding extends SimpleBinding {
  public PlayerActivityBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
