/*
 * Exposes the message list RecyclerView found under the root. inflate() builds the
 * fragment_live_rtm layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.gsuite.gtv.R;

public class FragmentLiveRtmBinding extends SimpleBinding {
  public final RecyclerView messageList;

  public FragmentLiveRtmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    messageList = root.findViewById(R.id.message_list);
  }

  /**
   * attach chooses whether the new root is added to parent at once.
   */
  public static FragmentLiveRtmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_rtm, parent, attach);
  }
}
