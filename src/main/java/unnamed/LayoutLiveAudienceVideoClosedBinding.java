/*
 * Finds the avatar and four eclipse views of the video-closed group under its root.
 * FragmentLiveAudienceBinding builds this from its video_closed_group view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import org.gsuite.gtv.R;

public class LayoutLiveAudienceVideoClosedBinding extends SimpleBinding {
  public final ImageView closedOwnerAvatar;
  public final View eclipse1;
  public final View eclipse2;
  public final View eclipse3;
  public final View eclipse4;

  public LayoutLiveAudienceVideoClosedBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    closedOwnerAvatar = root.findViewById(R.id.closed_owner_avatar);
    // The eclipse views are plain Views found by numbered ids; an absent id leaves its field null.
    eclipse1 = root.findViewById(R.id.eclipse1);
    eclipse2 = root.findViewById(R.id.eclipse2);
    eclipse3 = root.findViewById(R.id.eclipse3);
    eclipse4 = root.findViewById(R.id.eclipse4);
  }
}
