package unnamed;

import android.view.View;

public class TextEditFloatFragmentNormalBinding extends SimpleBinding {
  public TextEditFloatFragmentNormalBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
