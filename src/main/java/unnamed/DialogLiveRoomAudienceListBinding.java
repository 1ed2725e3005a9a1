/*
 * Binding for the audience list dialog layout, exposing its RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.gsuite.gtv.R;

public class DialogLiveRoomAudienceListBinding extends SimpleBinding {
  public final RecyclerView list;

  public DialogLiveRoomAudienceListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // list is null if the layout has no audience_list view.
    list = root.findViewById(R.id.audience_list);
  }

  /**
   * Matches BindingListAdapter.Inflate's shape, so a method reference to this fits where that
   * callback is taken.
   */
  public static DialogLiveRoomAudienceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_live_room_audience_list, parent, attach);
  }
}
