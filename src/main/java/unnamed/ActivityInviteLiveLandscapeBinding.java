/*
 * Binding over the landscape invite live screen's root view, adding nothing beyond its
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInviteLiveLandscapeBinding extends SimpleBinding {
  public ActivityInviteLiveLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
