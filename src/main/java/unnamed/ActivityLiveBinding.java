/*
 * Binding for the activity_live layout that exposes its live_container view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class ActivityLiveBinding extends SimpleBinding {
  public final View liveContainer;

  public ActivityLiveBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById gives null if the layout has no view with this id.
    liveContainer = root.findViewById(R.id.live_container);
  }

  public static ActivityLiveBinding inflate(LayoutInflater inflater) {
    // A null parent and attach false leave the root unattached, for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.activity_live, null, false);
  }
}
