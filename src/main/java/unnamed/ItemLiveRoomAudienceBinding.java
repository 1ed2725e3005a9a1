/*
 * Treats the whole item layout as one name TextView. inflate() builds item_live_room_audience
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class ItemLiveRoomAudienceBinding extends SimpleBinding {
  public final TextView name;

  public ItemLiveRoomAudienceBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // The layout's root must itself be a TextView, otherwise this cast throws ClassCastException.
    name = (TextView) root;
  }

  public static ItemLiveRoomAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.item_live_room_audience, parent, attach);
  }
}
