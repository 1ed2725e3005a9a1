/*
 * Finds the audience action bar's avatar, counters, buttons, like views and animation view once in
 * the constructor and keeps the root itself as anchorView. setLoading() is the only behaviour, and
 * it touches just two buttons.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import org.gsuite.gtv.R;

public class LayoutLiveAudienceActionsBinding extends SimpleBinding {
  /** The root: the ConstraintLayout that the portrait or landscape ConstraintSet is applied to. */
  public final ConstraintLayout anchorView;
  public final ImageView ownerAvatar;
  public final TextView timePassed;
  public final TextView memberCount;
  public final View leaveButton;
  public final View openImage;
  public final View commentButton;
  public final View emojiButton;
  public final View settingsButton;
  public final View moreRedDot;
  public final TextView like;
  public final View likeLoading;
  public final LottieAnimationView likeAnimateView;

  public LayoutLiveAudienceActionsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // The root must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException before any lookup runs.
    anchorView = (ConstraintLayout) root;
    ownerAvatar = root.findViewById(R.id.owner_avatar);
    timePassed = root.findViewById(R.id.time_passed);
    memberCount = root.findViewById(R.id.member_count);
    leaveButton = root.findViewById(R.id.leave_button);
    openImage = root.findViewById(R.id.open_image);
    commentButton = root.findViewById(R.id.comment_button);
    emojiButton = root.findViewById(R.id.emoji_button);
    settingsButton = root.findViewById(R.id.settings_button);
    moreRedDot = root.findViewById(R.id.more_red_dot);
    like = root.findViewById(R.id.like);
    likeLoading = root.findViewById(R.id.like_loading);
    likeAnimateView = root.findViewById(R.id.like_animate_view);
  }

  /** While a send is in flight the comment and emoji buttons are disabled. */
  public void setLoading(boolean loading) {
    // setLoading(false) re-enables both buttons. The like, leave, settings and image views are
    // never toggled here, so they stay usable during a send.
    commentButton.setEnabled(!loading);
    emojiButton.setEnabled(!loading);
  }
}
