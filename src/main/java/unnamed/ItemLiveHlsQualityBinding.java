/*
 * Exposes the quality_name text view found under the root; the field is null if the layout lacks
 * that id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.gsuite.gtv.R;

public class ItemLiveHlsQualityBinding extends SimpleBinding {
  public final TextView qualityName;

  public ItemLiveHlsQualityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    qualityName = root.findViewById(R.id.quality_name);
  }
}
