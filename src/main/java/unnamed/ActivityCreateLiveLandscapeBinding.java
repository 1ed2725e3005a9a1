/*
 * Binding over the landscape create live screen's root view, adding nothing beyond its
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCreateLiveLandscapeBinding extends SimpleBinding {
  public ActivityCreateLiveLandscapeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
