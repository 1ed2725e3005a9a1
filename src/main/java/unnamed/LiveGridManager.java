package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room's video grid: each stream's view by uid, in arrival order, placed in the six-slot
 * LiveRoomTemplate inside the grid layout. The active uid takes the first slot; the highlighted
 * view is selected; the speaking uid's view is activated while the volume level is above 0.
 */
public class LiveGridManager {
  private final ViewGroup parent;
  private final LiveRoomTemplate template = new LiveRoomTemplate();
  private final List<Integer> uids = new ArrayList<>();
  private final Map<Integer, View> views = new HashMap<>();
  private int highlightUid = -1;
  private int speakingUid = -1;
  private int volumeLevel;

  public LiveGridManager(ViewGroup parent) {
    this.parent = parent;
    template.inflateInto(parent);
  }

  public int getCount() {
    return uids.size();
  }

  public Integer getUidAt(int index) {
    return ListElements.getOrNull(uids, index);
  }

  /** Shows view for uid (a null view leaves uid without one). */
  public void setView(int uid, View view) {
    if (!uids.contains(uid)) uids.add(uid);
    if (view != null) views.put(uid, view); else views.remove(uid);
    layout();
  }

  public void removeView(int uid) {
    uids.remove(Integer.valueOf(uid));
    views.remove(uid);
    layout();
  }

  /** The template picks its portrait or landscape slots from the configuration: lay out again. */
  public void onConfigurationChanged(Configuration newConfig) {
    layout();
  }

  public void setActiveUid(int uid) {
    if (uids.remove(Integer.valueOf(uid))) {
      uids.add(0, uid);
      layout();
    }
  }

  public void highlightUid(int uid) {
    highlightUid = uid;
    refreshStates();
  }

  public void clearHighlight() {
    highlightUid(-1);
  }

  public void setSpeakingUid(int uid) {
    speakingUid = uid;
    refreshStates();
  }

  public void setVolumeLevel(int level) {
    volumeLevel = level;
    refreshStates();
  }

  /** While the separate video (uid 666) shows, the grid is hidden behind it. */
  public void setVideoVisible(boolean visible) {
    parent.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
  }

  public void release() {
    template.clearAllViews();
    uids.clear();
    views.clear();
  }

  private void layout() {
    List<View> shown = new ArrayList<>();
    List<Integer> shownUids = new ArrayList<>();
    for (Integer uid : uids) {
      View view = views.get(uid);
      if (view != null) {
        shown.add(view);
        shownUids.add(uid);
      }
    }
    template.bindViews(shown, shownUids);
    refreshStates();
  }

  private void refreshStates() {
    for (Map.Entry<Integer, View> entry : views.entrySet()) {
      entry.getValue().setSelected(entry.getKey() == highlightUid);
      entry.getValue().setActivated(entry.getKey() == speakingUid && volumeLevel > 0);
    }
  }
}
