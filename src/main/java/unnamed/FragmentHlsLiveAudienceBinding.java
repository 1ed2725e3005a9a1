package unnamed;

import android.view.View;

public class FragmentHlsLiveAudienceBinding extends SimpleBinding {
  public FragmentHlsLiveAudienceBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
