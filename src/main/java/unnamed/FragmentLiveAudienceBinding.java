/*
 * Finds the audience screen's views under the root once, at construction, and wraps the actions
 * and video-closed subtrees in their own bindings, so their lookups search only inside those
 * groups. inflate() inflates the layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class FragmentLiveAudienceBinding extends SimpleBinding {
  public final FrameLayout liveVideoGridLayout;
  public final View videoStreamGroup;
  public final FrameLayout videoContainer;
  public final View finishView;
  public final LayoutLiveAudienceActionsBinding actionGroup;
  public final LayoutLiveAudienceVideoClosedBinding videoClosedGroup;

  public FragmentLiveAudienceBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    liveVideoGridLayout = root.findViewById(R.id.live_video_grid_layout);
    videoStreamGroup = root.findViewById(R.id.video_stream_group);
    videoContainer = root.findViewById(R.id.video_container);
    finishView = root.findViewById(R.id.finish_view);
    // The layout must contain action_group. The nested constructor casts its root to
    // ConstraintLayout and calls findViewById on it, so a missing group or a group of another type
    // throws here.
    actionGroup = new LayoutLiveAudienceActionsBinding(bindingComponent, root.findViewById(R.id.action_group));
    videoClosedGroup = new LayoutLiveAudienceVideoClosedBinding(bindingComponent, root.findViewById(R.id.video_closed_group));
  }

  public static FragmentLiveAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_audience, parent, attach);
  }
}
