/*
 * Lays up to six video views into a fixed grid of six containers inside one inflated layout, and
 * draws edit-mode overlays over them. inflateInto must run first: it creates the binding once,
 * wires every overlay's click handler and attaches the root to a parent. bindViews then places
 * views by index into containers chosen by orientation and count, records the reverse
 * container-to-index map and calls applyLayout. Click handlers and badge updates turn a container
 * back into a uid through containerPositions and then uidList, and report through actionListener.
 * Edit mode, fullscreen state and the muted uid set live in fields and are re-applied to the
 * overlays whenever the layout or those values change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.gsuite.gtv.R;

public final class LiveRoomTemplate
  implements LiveTemplate
{
  /**
   * Null until the first inflateInto; after that the same binding is reused for every later
   * parent. Methods that touch views do nothing while it is null, except bindViews, which throws.
   */
  public ItemLiveTemplateAverageBinding binding;
  /**
   * Within this class only showEditMode and hideEditMode assign it; applyLayout, inflateInto and
   * the badge updates read it to decide what to show.
   */
  public boolean isEditMode;
  /**
   * Set by updateFullscreenIcon to position >= 0; showEditMode reads it to decide whether the
   * exit-fullscreen button shows.
   */
  public boolean isFullscreen;
  /**
   * May be null; every click handler checks it and drops the click when no listener is set.
   */
  public LiveTemplateActionListener actionListener;
  /**
   * The uids whose mute icons show as selected. The mute handlers and updateMuteVisibility look
   * this set up by uid.
   */
  public final HashSet<Integer> mutedUids = new HashSet<>();
  /**
   * The uids passed to the last bindViews. The uid at index i belongs to the view placed at index
   * i, so callers must give both lists in the same order. While it is null, every uid lookup finds
   * nothing and the handlers do nothing.
   */
  public List<Integer> uidList;
  /**
   * Reverse of the map last built by bindViews, from container to view index. Click handlers read
   * it at click time, so they follow each rebind. Each rebind rebuilds it.
   */
  public HashMap<ViewGroup, Integer> containerPositions = new HashMap<>();
  
  public int getTemplateNameRes() {
    return R.string.live_room_template_average_name;
  }
  
  @Override
  public int getCoverResId(boolean isLandscape) {
    int resourceId;
    if (isLandscape) {
      resourceId = R.drawable.ic_templates_average_cover_landscape;
    } else {
      resourceId = R.drawable.ic_templates_average_cover;
    } 
    return resourceId;
  }
  
  @Override
  public void inflateInto(ViewGroup parent) {
    Checks.checkParameterNotNull(parent, "parent");
    
    // The layout is inflated and its listeners are wired only on the first call; later calls reuse
    // the same views and only move the root to the new parent.
    if (this.binding == null) {
      
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false so the root is added further down, after it has been detached from
      // any earlier parent.
      ItemLiveTemplateAverageBinding itemBinding = ItemLiveTemplateAverageBinding.inflate(inflater, parent, false);
      this.binding = itemBinding;
      
      // The listener field is read at click time, so a listener set after inflation still receives
      // these clicks.
      itemBinding.liveExitEdit.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          LiveTemplateActionListener listener = LiveRoomTemplate.this.actionListener;
          if (listener != null) {
            listener.onExitEdit();
          }
        }
      });
      
      itemBinding.liveExitFullscreen.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          LiveTemplateActionListener listener = LiveRoomTemplate.this.actionListener;
          if (listener != null) {
            // -1 is passed here; updateFullscreenIcon treats any negative position as not
            // fullscreen.
            listener.onFullscreen(-1);
          }
        }
      });
      
      // Each of the six action icons is wired to the container it belongs to. The handler keeps
      // the container, not an index, so it follows whatever view the latest bindViews put there.
      ImageView imageView = itemBinding.liveAction1;
      Checks.checkExpressionNotNull(imageView, "it.liveAction1");
      FrameLayout frameLayout = itemBinding.container1;
      Checks.checkExpressionNotNull(frameLayout, "it.container1");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveAction2;
      Checks.checkExpressionNotNull(imageView, "it.liveAction2");
      frameLayout = itemBinding.container2;
      Checks.checkExpressionNotNull(frameLayout, "it.container2");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveAction3;
      Checks.checkExpressionNotNull(imageView, "it.liveAction3");
      frameLayout = itemBinding.container3;
      Checks.checkExpressionNotNull(frameLayout, "it.container3");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveAction4;
      Checks.checkExpressionNotNull(imageView, "it.liveAction4");
      frameLayout = itemBinding.container4;
      Checks.checkExpressionNotNull(frameLayout, "it.container4");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveAction5;
      Checks.checkExpressionNotNull(imageView, "it.liveAction5");
      frameLayout = itemBinding.container5;
      Checks.checkExpressionNotNull(frameLayout, "it.container5");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveAction6;
      Checks.checkExpressionNotNull(imageView, "it.liveAction6");
      frameLayout = itemBinding.container6;
      Checks.checkExpressionNotNull(frameLayout, "it.container6");
      setupSelectClick(imageView, (ViewGroup)frameLayout);
      
      // The view overlays ask for fullscreen on the uid whose view sits in the same container.
      View view = itemBinding.view1;
      Checks.checkExpressionNotNull(view, "it.view1");
      frameLayout = itemBinding.container1;
      Checks.checkExpressionNotNull(frameLayout, "it.container1");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      view = itemBinding.view2;
      Checks.checkExpressionNotNull(view, "it.view2");
      frameLayout = itemBinding.container2;
      Checks.checkExpressionNotNull(frameLayout, "it.container2");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      view = itemBinding.view3;
      Checks.checkExpressionNotNull(view, "it.view3");
      frameLayout = itemBinding.container3;
      Checks.checkExpressionNotNull(frameLayout, "it.container3");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      view = itemBinding.view4;
      Checks.checkExpressionNotNull(view, "it.view4");
      frameLayout = itemBinding.container4;
      Checks.checkExpressionNotNull(frameLayout, "it.container4");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      view = itemBinding.view5;
      Checks.checkExpressionNotNull(view, "it.view5");
      frameLayout = itemBinding.container5;
      Checks.checkExpressionNotNull(frameLayout, "it.container5");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      view = itemBinding.view6;
      Checks.checkExpressionNotNull(view, "it.view6");
      frameLayout = itemBinding.container6;
      Checks.checkExpressionNotNull(frameLayout, "it.container6");
      setupPlayAction(view, (ViewGroup)frameLayout);
      
      // The mute icons ask the listener to flip the mute state of their container's uid.
      imageView = itemBinding.liveMute1;
      Checks.checkExpressionNotNull(imageView, "it.liveMute1");
      frameLayout = itemBinding.container1;
      Checks.checkExpressionNotNull(frameLayout, "it.container1");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveMute2;
      Checks.checkExpressionNotNull(imageView, "it.liveMute2");
      frameLayout = itemBinding.container2;
      Checks.checkExpressionNotNull(frameLayout, "it.container2");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveMute3;
      Checks.checkExpressionNotNull(imageView, "it.liveMute3");
      frameLayout = itemBinding.container3;
      Checks.checkExpressionNotNull(frameLayout, "it.container3");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveMute4;
      Checks.checkExpressionNotNull(imageView, "it.liveMute4");
      frameLayout = itemBinding.container4;
      Checks.checkExpressionNotNull(frameLayout, "it.container4");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveMute5;
      Checks.checkExpressionNotNull(imageView, "it.liveMute5");
      frameLayout = itemBinding.container5;
      Checks.checkExpressionNotNull(frameLayout, "it.container5");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      imageView = itemBinding.liveMute6;
      Checks.checkExpressionNotNull(imageView, "it.liveMute6");
      frameLayout = itemBinding.container6;
      Checks.checkExpressionNotNull(frameLayout, "it.container6");
      setupMuteClick(imageView, (ViewGroup)frameLayout);
      
      // Applies the current edit flag to the freshly inflated overlays, so a flag set before
      // inflation takes effect.
      if (this.isEditMode) {
        showEditMode();
      } else {
        hideEditMode();
      } 
    } 
    // Anything already in the target parent is dropped, so the template becomes its only child.
    parent.removeAllViews();
    ItemLiveTemplateAverageBinding rootBinding = this.binding;
    Checks.checkNotNull(rootBinding);
    // A root still in an earlier parent leaves it first.
    ViewGroup oldParent = (ViewGroup) rootBinding.getRoot().getParent();
    // addView throws IllegalStateException for a view that still has a parent, so this removal
    // must come before it. When the target parent is the old parent, removeAllViews above has
    // already detached the root and this branch is skipped.
    if (oldParent != null) {
      oldParent.removeView(rootBinding.getRoot());
    }
    parent.addView(rootBinding.getRoot());
  }
  
  @Override
  public void bindViews(List<? extends View> views, List<Integer> uids) {
    Checks.checkParameterNotNull(views, "views");
    Checks.checkParameterNotNull(uids, "uids");
    
    // inflateInto must have run; without a binding there are no containers to fill.
    if (this.binding == null) {
      throw new RuntimeException("Must apply this template to parent.");
    }
    // Stored before the layout pass so applyLayout and the badge updates see the new uids. Its
    // length is not checked against views.size(), and applyLayout's three-view rule reads this
    // list's size.
    this.uidList = uids;
    Map<Integer, ViewGroup> map;
    Configuration configuration = this.binding.getRoot().getContext().getResources().getConfiguration();
    // Landscape and undefined both use the landscape map.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      // Building the map also replaces containerPositions, so the click handlers follow this bind
      // from now on.
      map = buildPortraitMap(views);
    } else {
      map = buildLandscapeMap(views);
    } 
    
    // Empties all six containers first, so views from the previous bind that are not in this list
    // are removed.
    clearContainers();
    
    int index = 0;
    // Each view is detached from its current parent, possibly a container from the last bind,
    // before being added. Views whose index the map lacks stay detached and are shown nowhere.
    // Example: in portrait with views A, B, C the map is {0: container1, 1: container3, 2:
    // container5}, so B goes into container3.
    for (View view1 : views) {
      ViewParent parentView = view1.getParent();
      ViewGroup group = parentView instanceof ViewGroup ? (ViewGroup)parentView : null;
      if (group != null) group.removeView(view1);
      
      ViewGroup group1 = map.get(Integer.valueOf(index));
      if (group1 != null) {
        group1.addView(view1);
      }
      index++;
    } 
    // Sets constraints, shows only the containers now holding a view, and re-applies edit mode to
    // the overlays.
    applyLayout();
  }
  
  /**
   * Empties the six containers by name. It does not touch containerPositions, uidList or any
   * visibility; those change only on the next bindViews or applyLayout.
   */
  public final void clearContainers() {
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      binding.container1.removeAllViews();
      binding.container2.removeAllViews();
      binding.container3.removeAllViews();
      binding.container4.removeAllViews();
      binding.container5.removeAllViews();
      binding.container6.removeAllViews();
    } 
  }
  
  /**
   * Empties every direct ViewGroup child of templateLayout, whatever its name, rather than only
   * the six named containers. Like clearContainers, it leaves visibility and the stored maps
   * alone.
   */
  public void clearAllViews() {
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ConstraintLayout constraintLayout = binding.templateLayout;
      if (constraintLayout != null) {
        LazySequence<View> children = ViewGroupChildren.children(constraintLayout);
        if (children != null)
          for (Iterator<View> iterator = children.iterator(); iterator.hasNext(); ) { View child = iterator.next();
            if (child instanceof ViewGroup)
              ((ViewGroup)child).removeAllViews(); }
         
      } 
    } 
  }
  
  /**
   * Takes a uid. The icons are refreshed at once.
   */
  public void selectPosition(int uid) {
    // The set is a HashSet, so adding a uid twice has no extra effect. The selected state is
    // visible only in edit mode, because updateMuteVisibility hides the icons otherwise.
    this.mutedUids.add(Integer.valueOf(uid));
    updateMuteIcons();
  }
  
  /**
   * Removing a uid that is not in the set changes nothing but still refreshes the icons. This
   * method and selectPosition are the only shown code that changes mutedUids; a mute click on its
   * own does not.
   */
  public void deselectPosition(int uid) {
    this.mutedUids.remove(Integer.valueOf(uid));
    updateMuteIcons();
  }
  
  /**
   * Replaces any earlier listener; the handlers read this field at click time.
   */
  public void setActionListener(LiveTemplateActionListener actionListener) {
    Checks.checkParameterNotNull(actionListener, "actionListener");
    this.actionListener = actionListener;
  }
  
  public void showEditMode() {
    // The flag is set even when no binding exists yet, so a later inflateInto applies it.
    this.isEditMode = true;
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ImageView imageView = binding.liveExitEdit;
      Checks.checkExpressionNotNull(imageView, "it.liveExitEdit");
      imageView.setVisibility(View.VISIBLE);
      
      imageView = binding.liveExitFullscreen;
      Checks.checkExpressionNotNull(imageView, "it.liveExitFullscreen");
      // Here the button follows isFullscreen alone, without the uid-count check that
      // updateFullscreenIcon makes.
      imageView.setVisibility(this.isFullscreen ? View.VISIBLE : View.GONE);
      
      // Each action icon and view overlay copies its container's visibility, so overlays appear
      // only over containers that updateLayoutVisibility left VISIBLE. This relies on that pass
      // having run first, as it does in applyLayout.
      imageView = binding.liveAction1;
      Checks.checkExpressionNotNull(imageView, "it.liveAction1");
      FrameLayout frameLayout = binding.container1;
      Checks.checkExpressionNotNull(frameLayout, "it.container1");
      imageView.setVisibility(frameLayout.getVisibility());
      View view = binding.view1;
      Checks.checkExpressionNotNull(view, "it.view1");
      frameLayout = binding.container1;
      Checks.checkExpressionNotNull(frameLayout, "it.container1");
      view.setVisibility(frameLayout.getVisibility());
      
      imageView = binding.liveAction2;
      Checks.checkExpressionNotNull(imageView, "it.liveAction2");
      frameLayout = binding.container2;
      Checks.checkExpressionNotNull(frameLayout, "it.container2");
      imageView.setVisibility(frameLayout.getVisibility());
      view = binding.view2;
      Checks.checkExpressionNotNull(view, "it.view2");
      frameLayout = binding.container2;
      Checks.checkExpressionNotNull(frameLayout, "it.container2");
      view.setVisibility(frameLayout.getVisibility());
      
      imageView = binding.liveAction3;
      Checks.checkExpressionNotNull(imageView, "it.liveAction3");
      frameLayout = binding.container3;
      Checks.checkExpressionNotNull(frameLayout, "it.container3");
      imageView.setVisibility(frameLayout.getVisibility());
      view = binding.view3;
      Checks.checkExpressionNotNull(view, "it.view3");
      frameLayout = binding.container3;
      Checks.checkExpressionNotNull(frameLayout, "it.container3");
      view.setVisibility(frameLayout.getVisibility());
      
      imageView = binding.liveAction4;
      Checks.checkExpressionNotNull(imageView, "it.liveAction4");
      frameLayout = binding.container4;
      Checks.checkExpressionNotNull(frameLayout, "it.container4");
      imageView.setVisibility(frameLayout.getVisibility());
      view = binding.view4;
      Checks.checkExpressionNotNull(view, "it.view4");
      frameLayout = binding.container4;
      Checks.checkExpressionNotNull(frameLayout, "it.container4");
      view.setVisibility(frameLayout.getVisibility());
      
      imageView = binding.liveAction5;
      Checks.checkExpressionNotNull(imageView, "it.liveAction5");
      frameLayout = binding.container5;
      Checks.checkExpressionNotNull(frameLayout, "it.container5");
      imageView.setVisibility(frameLayout.getVisibility());
      view = binding.view5;
      Checks.checkExpressionNotNull(view, "it.view5");
      frameLayout = binding.container5;
      Checks.checkExpressionNotNull(frameLayout, "it.container5");
      view.setVisibility(frameLayout.getVisibility());
      
      imageView = binding.liveAction6;
      Checks.checkExpressionNotNull(imageView, "it.liveAction6");
      frameLayout = binding.container6;
      Checks.checkExpressionNotNull(frameLayout, "it.container6");
      imageView.setVisibility(frameLayout.getVisibility());
      view = binding.view6;
      Checks.checkExpressionNotNull(view, "it.view6");
      frameLayout = binding.container6;
      Checks.checkExpressionNotNull(frameLayout, "it.container6");
      view.setVisibility(frameLayout.getVisibility());
      
      // The badges are refreshed after the flag is set, because both update methods hide
      // everything when isEditMode is false.
      updateMuteIcons();
      updateOwnerStates();
    } 
  }
  
  public void hideEditMode() {
    // The flag is cleared first, so the badge updates at the end hide the mute and owner badges as
    // well.
    this.isEditMode = false;
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ImageView imageView = binding.liveExitEdit;
      Checks.checkExpressionNotNull(imageView, "it.liveExitEdit");
      imageView.setVisibility(View.GONE);
      
      imageView = binding.liveExitFullscreen;
      Checks.checkExpressionNotNull(imageView, "it.liveExitFullscreen");
      imageView.setVisibility(View.GONE);
      
      // Every overlay is hidden regardless of its container's visibility.
      imageView = binding.liveAction1;
      Checks.checkExpressionNotNull(imageView, "it.liveAction1");
      imageView.setVisibility(View.GONE);
      View view = binding.view1;
      Checks.checkExpressionNotNull(view, "it.view1");
      view.setVisibility(View.GONE);
      
      imageView = binding.liveAction2;
      Checks.checkExpressionNotNull(imageView, "it.liveAction2");
      imageView.setVisibility(View.GONE);
      view = binding.view2;
      Checks.checkExpressionNotNull(view, "it.view2");
      view.setVisibility(View.GONE);
      
      imageView = binding.liveAction3;
      Checks.checkExpressionNotNull(imageView, "it.liveAction3");
      imageView.setVisibility(View.GONE);
      view = binding.view3;
      Checks.checkExpressionNotNull(view, "it.view3");
      view.setVisibility(View.GONE);
      
      imageView = binding.liveAction4;
      Checks.checkExpressionNotNull(imageView, "it.liveAction4");
      imageView.setVisibility(View.GONE);
      view = binding.view4;
      Checks.checkExpressionNotNull(view, "it.view4");
      view.setVisibility(View.GONE);
      
      imageView = binding.liveAction5;
      Checks.checkExpressionNotNull(imageView, "it.liveAction5");
      imageView.setVisibility(View.GONE);
      view = binding.view5;
      Checks.checkExpressionNotNull(view, "it.view5");
      view.setVisibility(View.GONE);
      
      imageView = binding.liveAction6;
      Checks.checkExpressionNotNull(imageView, "it.liveAction6");
      imageView.setVisibility(View.GONE);
      view = binding.view6;
      Checks.checkExpressionNotNull(view, "it.view6");
      view.setVisibility(View.GONE);
      
      updateMuteIcons();
      updateOwnerStates();
    } 
  }

  
  /**
   * Wires child so that a click asks for fullscreen on the uid now shown in container. The
   * container is looked up in containerPositions at click time, and a container missing from the
   * map gives position -1. onFullscreen is called only when getOrNull yields a uid for that
   * position and a listener is set. The Unit or null result only satisfies Function0;
   * InvokeClickListener ignores it.
   */
  @SuppressLint({"ClickableViewAccessibility"})
  public final void setupPlayAction(View child, final ViewGroup container) {
    Function0<Unit> action = new Function0<Unit>() {
      @Override
      public final Unit invoke() {
        Integer integer = LiveRoomTemplate.this.containerPositions.get(container);
        int position = (integer != null) ? integer.intValue() : -1;
        List<Integer> list = LiveRoomTemplate.this.uidList;
        Unit result = null;
        if (list != null) {
          Integer integer1 = ListElements.getOrNull(list, position);
          if (integer1 != null) {
            int uid = integer1.intValue();
            LiveTemplateActionListener actionListener = LiveRoomTemplate.this.actionListener;
            if (actionListener != null) {
              actionListener.onFullscreen(uid);
              result = Unit.INSTANCE;
            }
          }
        }
        return result;
      }
    };
    
    child.setOnClickListener(new InvokeClickListener(action));
  }
  
  public final void setupSelectClick(final View child, final ViewGroup container) {
    child.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public final void onClick(View it)
            {
              Integer integer = LiveRoomTemplate.this.containerPositions.get(container);
              // -1 marks a container that the current map does not use, so no uid is found for it.
              int position = (integer != null) ? integer.intValue() : -1;
              List<Integer> list = LiveRoomTemplate.this.uidList;
              
              if (list != null) { Integer integer1 = ListElements.getOrNull(list, position);
                if (integer1 != null) {
                  int uid = integer1.intValue();
                  LiveTemplateActionListener actionListener = LiveRoomTemplate.this.actionListener;
                  if (actionListener != null) {
                    ItemLiveTemplateAverageBinding currentBinding = LiveRoomTemplate.this.binding;
                    // isFirst is true only for container1, which both maps always give index 0. It
                    // therefore tells the listener whether the clicked view is the first one
                    // bound.
                    boolean isFirst = Checks.areEqual(container, (currentBinding != null) ? currentBinding.container1 : null);
                    actionListener.onAction(uid, isFirst);
                  } 
                }  }
            
            }
          });
  }
  /**
   * Reports a mute request for the uid in container. The lookup goes from container to position to
   * uid, as in the other handlers, and it is skipped when no uid or no listener is found.
   */
  public final void setupMuteClick(final View child, final ViewGroup container) {
    child.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public final void onClick(View it)
            {
              Integer integer = LiveRoomTemplate.this.containerPositions.get(container);
              int position = (integer != null) ? integer.intValue() : -1;
              List<Integer> list = LiveRoomTemplate.this.uidList;
              
              if (list != null) { Integer integer1 = ListElements.getOrNull(list, position);
                if (integer1 != null) {
                  int uid = integer1.intValue();
                  LiveTemplateActionListener actionListener = LiveRoomTemplate.this.actionListener;
                  if (actionListener != null) {
                    // Asks for the opposite of the shown state. Example: uid 42 not in mutedUids
                    // gives onMute(42, true), and once selectPosition(42) has run, the next click
                    // gives onMute(42, false). The set and the icon change only when
                    // selectPosition or deselectPosition is called.
                    boolean mute = !LiveRoomTemplate.this.mutedUids.contains(Integer.valueOf(uid));
                    actionListener.onMute(uid, mute);
                  } 
                }  }
            
            }
          });
  }
  
  // Maps each view index to the container it is placed in, depending on the number of views.
  public final Map<Integer, ViewGroup> buildPortraitMap(List<? extends View> views) {
    ItemLiveTemplateAverageBinding binding = this.binding;
    Checks.checkNotNull(binding);
    HashMap<Integer, ViewGroup> hashMap = new HashMap<Integer, ViewGroup>();
    FrameLayout frameLayout1 = binding.container1;
    Checks.checkExpressionNotNull(frameLayout1, "it.container1");
    // container1 always receives index 0, whatever the count.
    hashMap.put(Integer.valueOf(0), frameLayout1);
    // Portrait placement by count: 2 gives containers 1 and 3; 3 gives 1, 3, 5; 4 gives 1, 2, 3,
    // 4; 5 gives 1, 3, 4, 5, 6. Counts of 0, 1 and 6 or more fall to the default, which maps all
    // six indexes; with one view, five mapped containers stay empty and are hidden by
    // updateLayoutVisibility.
    switch (views.size())
    { case 2:
        frameLayout1 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout1, "it.container3");
        hashMap.put(Integer.valueOf(1), frameLayout1);
        break;
      case 3:
        frameLayout1 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout1, "it.container3");
        hashMap.put(Integer.valueOf(1), frameLayout1);
        frameLayout1 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout1, "it.container5");
        hashMap.put(Integer.valueOf(2), frameLayout1);
        break;
      case 4:
        frameLayout1 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout1, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout1);
        frameLayout1 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout1, "it.container3");
        hashMap.put(Integer.valueOf(2), frameLayout1);
        frameLayout1 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout1, "it.container4");
        hashMap.put(Integer.valueOf(3), frameLayout1);
        break;
      case 5:
        frameLayout1 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout1, "it.container3");
        hashMap.put(Integer.valueOf(1), frameLayout1);
        frameLayout1 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout1, "it.container4");
        hashMap.put(Integer.valueOf(2), frameLayout1);
        frameLayout1 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout1, "it.container5");
        hashMap.put(Integer.valueOf(3), frameLayout1);
        frameLayout1 = binding.container6;
        Checks.checkExpressionNotNull(frameLayout1, "it.container6");
        hashMap.put(Integer.valueOf(4), frameLayout1);
        break;
      default:
        frameLayout1 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout1, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout1);
        frameLayout1 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout1, "it.container3");
        hashMap.put(Integer.valueOf(2), frameLayout1);
        frameLayout1 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout1, "it.container4");
        hashMap.put(Integer.valueOf(3), frameLayout1);
        frameLayout1 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout1, "it.container5");
        hashMap.put(Integer.valueOf(4), frameLayout1);
        frameLayout1 = binding.container6;
        Checks.checkExpressionNotNull(frameLayout1, "it.container6");
        hashMap.put(Integer.valueOf(5), frameLayout1);
        break; }
    
    // Records the reverse lookup used by the click handlers and the badge updates, in place of
    // the one for the views bound before.
    this.containerPositions.clear();
    // Each container appears once in the map, so the reverse map has one entry per mapped
    // container. Containers left out of this count's layout get no entry, so their handlers see
    // position -1.
    for (Integer integer : hashMap.keySet()) {
      this.containerPositions.put(hashMap.get(integer), integer);
    }
    return hashMap;
  }
  
  /**
   * Same contract as buildPortraitMap with landscape placement: 2 gives containers 1, 2; 3 gives
   * 1, 2, 5; 4 gives 1, 2, 4, 5; 5 gives 1, 2, 4, 5, 6. Counts of 0, 1 and 6 or more give all six
   * in order. Like the portrait builder, it overwrites containerPositions.
   */
  public final Map<Integer, ViewGroup> buildLandscapeMap(List<? extends View> views) {
    ItemLiveTemplateAverageBinding binding = this.binding;
    Checks.checkNotNull(binding);
    HashMap<Integer, ViewGroup> hashMap = new HashMap<Integer, ViewGroup>();
    FrameLayout frameLayout1 = binding.container1;
    Checks.checkExpressionNotNull(frameLayout1, "it.container1");
    hashMap.put(Integer.valueOf(0), frameLayout1);
    
    FrameLayout frameLayout2;
    switch (views.size()) {
      case 2:
        frameLayout2 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout2, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout2);
        break;
      case 3:
        frameLayout2 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout2, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout2);
        frameLayout2 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout2, "it.container5");
        hashMap.put(Integer.valueOf(2), frameLayout2);
        break;
      case 4:
        frameLayout2 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout2, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout2);
        frameLayout2 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout2, "it.container4");
        hashMap.put(Integer.valueOf(2), frameLayout2);
        frameLayout2 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout2, "it.container5");
        hashMap.put(Integer.valueOf(3), frameLayout2);
        break;
      case 5:
        frameLayout2 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout2, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout2);
        frameLayout2 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout2, "it.container4");
        hashMap.put(Integer.valueOf(2), frameLayout2);
        frameLayout2 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout2, "it.container5");
        hashMap.put(Integer.valueOf(3), frameLayout2);
        frameLayout2 = binding.container6;
        Checks.checkExpressionNotNull(frameLayout2, "it.container6");
        hashMap.put(Integer.valueOf(4), frameLayout2);
        break;
      default:
        frameLayout2 = binding.container2;
        Checks.checkExpressionNotNull(frameLayout2, "it.container2");
        hashMap.put(Integer.valueOf(1), frameLayout2);
        frameLayout2 = binding.container3;
        Checks.checkExpressionNotNull(frameLayout2, "it.container3");
        hashMap.put(Integer.valueOf(2), frameLayout2);
        frameLayout2 = binding.container4;
        Checks.checkExpressionNotNull(frameLayout2, "it.container4");
        hashMap.put(Integer.valueOf(3), frameLayout2);
        frameLayout2 = binding.container5;
        Checks.checkExpressionNotNull(frameLayout2, "it.container5");
        hashMap.put(Integer.valueOf(4), frameLayout2);
        frameLayout2 = binding.container6;
        Checks.checkExpressionNotNull(frameLayout2, "it.container6");
        hashMap.put(Integer.valueOf(5), frameLayout2);
        break;
    } 
    // Replaces the reverse lookup exactly as the portrait builder does; bindViews calls only one
    // of the two per bind.
    this.containerPositions.clear();
    for (Integer integer : hashMap.keySet()) {
      this.containerPositions.put(hashMap.get(integer), integer);
    }
    return hashMap;
  }
  
  /**
   * Resets the constraints from the layout resource for the current orientation and applies them.
   * It then sets container visibility and re-applies edit mode, in that order, because
   * showEditMode copies container visibility onto the overlays.
   */
  public void applyLayout() {
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      View view = binding.getRoot();
      Checks.checkExpressionNotNull(view, "it.root");
      Context context = view.getContext();
      Checks.checkExpressionNotNull(context, "it.root.context");
      Resources resources = context.getResources();
      Checks.checkExpressionNotNull(resources, "it.root.context.resources");
      
      LayoutConstraints constraints;
      // Orientation is read again here rather than passed in from bindViews. Any non-portrait
      // value picks the landscape resource, matching the choice bindViews made.
      if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        constraints = new LayoutConstraints();
        Checks.checkExpressionNotNull(binding.getRoot(), "it.root");
        // Cloning from the resource discards earlier extra connections, so the three-view change
        // below does not carry over to a later bind with another count.
        constraints.cloneFrom(view.getContext(), R.layout.item_live_template_average);
      } else {
        constraints = new LayoutConstraints();
        Checks.checkExpressionNotNull(binding.getRoot(), "it.root");
        constraints.cloneFrom(view.getContext(), R.layout.item_live_template_average_landscape);

        // With three views in landscape, container5 is placed below container2.
        List<Integer> list = this.uidList;
        // The test uses uidList's size, not the number of views bound; the two agree only when
        // bindViews gets lists of equal length.
        if (list != null && list.size() == 3) {
          FrameLayout frameLayout = binding.container2;
          Checks.checkExpressionNotNull(frameLayout, "it.container2");
          int i = frameLayout.getId();
          frameLayout = binding.container5;
          Checks.checkExpressionNotNull(frameLayout, "it.container5");
          int j = frameLayout.getId();
          // Each connect call takes the ids of the bound containers. Together the five calls link
          // container2 and container5 and tie container5 to id 0, as the comment above describes.
          constraints.connect(i, 4, j, 3);
          
          frameLayout = binding.container5;
          Checks.checkExpressionNotNull(frameLayout, "it.container5");
          i = frameLayout.getId();
          frameLayout = binding.container2;
          Checks.checkExpressionNotNull(frameLayout, "it.container2");
          j = frameLayout.getId();
          constraints.connect(i, 6, j, 6);
          
          frameLayout = binding.container5;
          Checks.checkExpressionNotNull(frameLayout, "it.container5");
          i = frameLayout.getId();
          frameLayout = binding.container2;
          Checks.checkExpressionNotNull(frameLayout, "it.container2");
          j = frameLayout.getId();
          constraints.connect(i, 7, j, 7);
          
          frameLayout = binding.container5;
          Checks.checkExpressionNotNull(frameLayout, "it.container5");
          i = frameLayout.getId();
          frameLayout = binding.container2;
          Checks.checkExpressionNotNull(frameLayout, "it.container2");
          j = frameLayout.getId();
          constraints.connect(i, 3, j, 4);
          
          frameLayout = binding.container5;
          Checks.checkExpressionNotNull(frameLayout, "it.container5");
          i = frameLayout.getId();
          constraints.connect(i, 4, 0, 4);
        } 
      } 
      // The constraints are applied to templateLayout once, after any three-view changes, so all
      // connections take effect together.
      constraints.applyTo(binding.templateLayout);
    } 
    
    // This runs even when binding is null; in that case it and the edit-mode call below change no
    // views.
    updateLayoutVisibility();
    
    if (this.isEditMode) {
      showEditMode();
    } else {
      hideEditMode();
    } 
  }
  
  /**
   * A direct child of templateLayout is VISIBLE only if it is a ViewGroup with at least one child;
   * everything else directly in templateLayout is set GONE. Example: portrait with two views fills
   * container1 and container3, so those two show and containers 2, 4, 5 and 6 become GONE.
   */
  public final void updateLayoutVisibility() {
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ConstraintLayout constraintLayout = binding.templateLayout;
      if (constraintLayout != null) {
        LazySequence<View> children = ViewGroupChildren.children(constraintLayout);
        if (children != null)
          for (Iterator<View> iterator = children.iterator(); iterator.hasNext(); ) { View child = iterator.next();
            if (child instanceof ViewGroup && ((ViewGroup)child).getChildCount() > 0) {
              child.setVisibility(View.VISIBLE); continue;
            } 
            child.setVisibility(View.GONE); }
           
      } 
    } 
  }
  
  /**
   * Refreshes the six mute icons, each against its own container. Call it after mutedUids,
   * isEditMode, uidList or container visibility change.
   */
  public final void updateMuteIcons() {
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ImageView imageView1 = binding.liveMute1;
      Checks.checkExpressionNotNull(imageView1, "it.liveMute1");
      FrameLayout frameLayout1 = binding.container1;
      Checks.checkExpressionNotNull(frameLayout1, "it.container1");
      updateMuteVisibility((View)imageView1, (ViewGroup)frameLayout1);
      
      ImageView imageView2 = binding.liveMute2;
      Checks.checkExpressionNotNull(imageView2, "it.liveMute2");
      FrameLayout frameLayout2 = binding.container2;
      Checks.checkExpressionNotNull(frameLayout2, "it.container2");
      updateMuteVisibility((View)imageView2, (ViewGroup)frameLayout2);
      
      ImageView imageView3 = binding.liveMute3;
      Checks.checkExpressionNotNull(imageView3, "it.liveMute3");
      FrameLayout frameLayout3 = binding.container3;
      Checks.checkExpressionNotNull(frameLayout3, "it.container3");
      updateMuteVisibility((View)imageView3, (ViewGroup)frameLayout3);
      
      ImageView imageView4 = binding.liveMute4;
      Checks.checkExpressionNotNull(imageView4, "it.liveMute4");
      FrameLayout frameLayout4 = binding.container4;
      Checks.checkExpressionNotNull(frameLayout4, "it.container4");
      updateMuteVisibility((View)imageView4, (ViewGroup)frameLayout4);
      
      ImageView imageView5 = binding.liveMute5;
      Checks.checkExpressionNotNull(imageView5, "it.liveMute5");
      FrameLayout frameLayout5 = binding.container5;
      Checks.checkExpressionNotNull(frameLayout5, "it.container5");
      updateMuteVisibility((View)imageView5, (ViewGroup)frameLayout5);
      
      ImageView imageView6 = binding.liveMute6;
      Checks.checkExpressionNotNull(imageView6, "it.liveMute6");
      FrameLayout frameLayout6 = binding.container6;
      Checks.checkExpressionNotNull(frameLayout6, "it.container6");
      updateMuteVisibility((View)imageView6, (ViewGroup)frameLayout6);
    } 
  }
  
  public final void updateMuteVisibility(View view, ViewGroup container) {
    // Starting from GONE keeps the icon hidden outside edit mode. In edit mode it takes the
    // container's visibility, is selected when the container's uid is in mutedUids, and is hidden
    // again for uid 0. Example: container3 at index 1 with uidList [0, 42] and 42 muted becomes
    // visible and selected, while container1 at index 0 has uid 0 and stays GONE. A container with
    // no uid keeps its earlier selected state.
    view.setVisibility(View.GONE);
    if (this.isEditMode) {
      view.setVisibility(container.getVisibility());
      Integer integer = this.containerPositions.get(container);
      int position = (integer != null) ? integer.intValue() : -1;
      List<Integer> list = this.uidList;
      
      if (list != null) { Integer integer1 = ListElements.getOrNull(list, position);
        if (integer1 != null) {
          int uid = integer1.intValue();
          view.setSelected(this.mutedUids.contains(Integer.valueOf(uid)));
          if (uid == 0) view.setVisibility(View.GONE);
        
        }  }
    
    } 
  } public final void updateOwnerStates() {
    // Refreshes the six owner badges, one per container, the same way updateMuteIcons refreshes
    // the mute icons.
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      
      View view1 = binding.ownerState1;
      Checks.checkExpressionNotNull(view1, "it.ownerState1");
      FrameLayout frameLayout1 = binding.container1;
      Checks.checkExpressionNotNull(frameLayout1, "it.container1");
      updateOwnerVisibility(view1, (ViewGroup)frameLayout1);
      
      View view = binding.ownerState2;
      Checks.checkExpressionNotNull(view, "it.ownerState2");
      FrameLayout frameLayout2 = binding.container2;
      Checks.checkExpressionNotNull(frameLayout2, "it.container2");
      updateOwnerVisibility(view, (ViewGroup)frameLayout2);
      
      view = binding.ownerState3;
      Checks.checkExpressionNotNull(view, "it.ownerState3");
      FrameLayout frameLayout3 = binding.container3;
      Checks.checkExpressionNotNull(frameLayout3, "it.container3");
      updateOwnerVisibility(view, (ViewGroup)frameLayout3);
      
      view = binding.ownerState4;
      Checks.checkExpressionNotNull(view, "it.ownerState4");
      FrameLayout frameLayout4 = binding.container4;
      Checks.checkExpressionNotNull(frameLayout4, "it.container4");
      updateOwnerVisibility(view, (ViewGroup)frameLayout4);
      
      view = binding.ownerState5;
      Checks.checkExpressionNotNull(view, "it.ownerState5");
      FrameLayout frameLayout5 = binding.container5;
      Checks.checkExpressionNotNull(frameLayout5, "it.container5");
      updateOwnerVisibility(view, (ViewGroup)frameLayout5);
      
      view = binding.ownerState6;
      Checks.checkExpressionNotNull(view, "it.ownerState6");
      FrameLayout frameLayout6 = binding.container6;
      Checks.checkExpressionNotNull(frameLayout6, "it.container6");
      updateOwnerVisibility(view, (ViewGroup)frameLayout6);
    } 
  }
  
  /**
   * The owner badge is the counterpart of the mute icon. In edit mode only, it shows over the
   * container whose uid is 0, where the mute icon is hidden; everywhere else it is GONE. Example:
   * with uidList [0, 42], only the badge over index 0 shows.
   */
  public final void updateOwnerVisibility(View view, ViewGroup container) {
    view.setVisibility(View.GONE);
    if (this.isEditMode) {
      Integer integer = this.containerPositions.get(container);
      int position = (integer != null) ? integer.intValue() : -1;
      List<Integer> list = this.uidList;
      
      if (list != null) { Integer integer1 = ListElements.getOrNull(list, position);
        if (integer1 != null && integer1.intValue() == 0) {
          view.setVisibility(View.VISIBLE);
        } }
    
    } 
  }
  
  public void updateFullscreenIcon(int position) {
    // Only the sign of position matters: any value >= 0 means fullscreen, and a negative value
    // means not fullscreen.
    this.isFullscreen = (position >= 0);
    boolean showExitButton;
    // The exit button shows only in fullscreen with more than one uid bound. Example: position 0
    // with uids [7, 9] gives VISIBLE; position 0 with [7] gives GONE; position -1 gives GONE.
    if (position >= 0) {
      List<Integer> list = this.uidList;
      
      if (list == null) {
        // A missing uid list counts as empty, so before any bind the button stays hidden.
        list = Lists.emptyList();
      }
      if (list.size() > 1) {
        showExitButton = true;
      } else {
        showExitButton = false;
      } 
    } else {
      showExitButton = false;
    } 
    ItemLiveTemplateAverageBinding binding = this.binding;
    if (binding != null) {
      ImageView imageView = binding.liveExitFullscreen;
      if (imageView != null) {
        imageView.setVisibility(showExitButton ? View.VISIBLE : View.GONE);
      }
    } 
  }
  
  // Moves pinnedUid to the front and sorts the rest; the 0 entry takes the sorted place of selfUid.
  public List<Integer> reorderUids(List<Integer> uidList, Integer selfUid, int selfSeatIndex, int pinnedUid) {
    Checks.checkParameterNotNull(uidList, "uidList");
    // uidList is only read; the result is a new LinkedList built from it.
    LinkedList<Integer> linkedList = new LinkedList<Integer>();
    int foundPinnedUid = -1;
    // Every entry equal to pinnedUid is dropped. If it appears twice, only one copy is put back at
    // the front below.
    for (Iterator<Integer> iterator = uidList.iterator(); iterator.hasNext(); ) { int uid = iterator.next().intValue();
      // -1 means the pinned uid was not found.
      if (uid == pinnedUid) { foundPinnedUid = uid; continue; }
       linkedList.add(Integer.valueOf(uid)); }
    
    // Only the first 0 entry is swapped. selfUid stands in for it during the sort, so the 0 ends
    // up where selfUid sorts, and the first entry equal to selfUid afterwards is turned back into
    // 0. Example: [5, 0, 9, 3] with selfUid 7 and pinnedUid 9 becomes [5, 0, 3], then [5, 7, 3],
    // then is sorted; 7's slot then becomes 0, and 9 is put first.
    int selfIndex = linkedList.indexOf(Integer.valueOf(0));
    if (selfIndex >= 0 && selfUid != null) {
      int uid = selfUid.intValue();
      linkedList.set(selfIndex, Integer.valueOf(uid));
      ListSort.sort(linkedList);
      int targetIndex = linkedList.indexOf(Integer.valueOf(uid));
      linkedList.set(targetIndex, Integer.valueOf(0));
    } else {
      // With no 0 entry or a null selfUid, the remaining uids are simply sorted.
      ListSort.sort(linkedList);
    } 
    
    // The pinned uid is inserted after sorting, so it stays first whatever its value.
    if (foundPinnedUid >= 0) {
      linkedList.add(0, Integer.valueOf(foundPinnedUid));
    }
    return linkedList;
  }
}
