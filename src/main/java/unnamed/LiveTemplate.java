package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A layout of the live room's video views. */
public interface LiveTemplate {
  int getCoverResId(boolean isLandscape);

  /** Puts the template's root into parent, as its only child. */
  void inflateInto(ViewGroup parent);

  /** Places the views in the template's slots; uids is parallel to views. */
  void bindViews(List<? extends View> views, List<Integer> uids);
}
