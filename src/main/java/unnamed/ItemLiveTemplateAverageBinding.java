/*
 * Collects the views of a six-slot template. Slot n has a container, an action icon, a mute icon,
 * a view and an owner-state view, each found by an id ending in n. The template layout and two
 * exit icons come on top. All lookups run once in the constructor, and a missing id leaves its
 * field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import org.gsuite.gtv.R;

public class ItemLiveTemplateAverageBinding extends SimpleBinding {
  public final ConstraintLayout templateLayout;
  public final ImageView liveExitEdit, liveExitFullscreen;
  public final FrameLayout container1, container2, container3, container4, container5, container6;
  public final ImageView liveAction1, liveAction2, liveAction3, liveAction4, liveAction5, liveAction6;
  public final ImageView liveMute1, liveMute2, liveMute3, liveMute4, liveMute5, liveMute6;
  public final View view1, view2, view3, view4, view5, view6;
  public final View ownerState1, ownerState2, ownerState3, ownerState4, ownerState5, ownerState6;

  public ItemLiveTemplateAverageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // templateLayout is found by id rather than taken as the root, so the lookup searches the root
    // and its descendants.
    templateLayout = root.findViewById(R.id.templateLayout);
    liveExitEdit = root.findViewById(R.id.liveExitEdit);
    liveExitFullscreen = root.findViewById(R.id.liveExitFullscreen);
    // Slot containers are typed FrameLayout. findViewById's generic result is cast at each
    // assignment, so a view of another type at these ids throws ClassCastException here.
    container1 = root.findViewById(R.id.container1);
    container2 = root.findViewById(R.id.container2);
    container3 = root.findViewById(R.id.container3);
    container4 = root.findViewById(R.id.container4);
    container5 = root.findViewById(R.id.container5);
    container6 = root.findViewById(R.id.container6);
    // Action and mute icons are typed ImageView and follow the same one-to-six numbering as the
    // containers, so index n in every group belongs to the same slot.
    liveAction1 = root.findViewById(R.id.liveAction1);
    liveAction2 = root.findViewById(R.id.liveAction2);
    liveAction3 = root.findViewById(R.id.liveAction3);
    liveAction4 = root.findViewById(R.id.liveAction4);
    liveAction5 = root.findViewById(R.id.liveAction5);
    liveAction6 = root.findViewById(R.id.liveAction6);
    liveMute1 = root.findViewById(R.id.liveMute1);
    liveMute2 = root.findViewById(R.id.liveMute2);
    liveMute3 = root.findViewById(R.id.liveMute3);
    liveMute4 = root.findViewById(R.id.liveMute4);
    liveMute5 = root.findViewById(R.id.liveMute5);
    liveMute6 = root.findViewById(R.id.liveMute6);
    // The plain views and owner-state views are typed View, so any widget type at these ids is
    // accepted without a cast failure.
    view1 = root.findViewById(R.id.view1);
    view2 = root.findViewById(R.id.view2);
    view3 = root.findViewById(R.id.view3);
    view4 = root.findViewById(R.id.view4);
    view5 = root.findViewById(R.id.view5);
    view6 = root.findViewById(R.id.view6);
    ownerState1 = root.findViewById(R.id.ownerState1);
    ownerState2 = root.findViewById(R.id.ownerState2);
    ownerState3 = root.findViewById(R.id.ownerState3);
    ownerState4 = root.findViewById(R.id.ownerState4);
    ownerState5 = root.findViewById(R.id.ownerState5);
    ownerState6 = root.findViewById(R.id.ownerState6);
  }

  /**
   * attachToParent chooses whether the inflated root is added to parent at once.
   */
  public static ItemLiveTemplateAverageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_live_template_average, parent, attachToParent);
  }
}
