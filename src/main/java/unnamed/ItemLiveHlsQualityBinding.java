package unnamed;

import android.view.View;
import android.widget.TextView;

import org.gsuite.gtv.R;

public class ItemLiveHlsQualityBinding extends SimpleBinding {
  public final TextView qualityName;

  public ItemLiveHlsQualityBinding(kd bindingComponent, View root) {
    super(bindingComponent, root);
    qualityName = root.findViewById(R.id.quality_name);
  }
}
