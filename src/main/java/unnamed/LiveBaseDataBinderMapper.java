package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** The base library's mapper that LiveDataBinderMapper depends on; it binds no layout of its own. */
public class LiveBaseDataBinderMapper extends id {
  @Override
  public List<id> a() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding b(kd component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding c(kd component, View[] views, int layoutId) {
    return null;
  }
}
