/*
 * Implements DataBinderMapper so that it resolves nothing: it reports no dependencies, returns
 * null for both binder requests and for id names, and returns 0 for every tag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** The base library's mapper that LiveDataBinderMapper depends on; it binds no layout of its own. */
public class LiveBaseDataBinderMapper extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result means this mapper supplies no binding for layoutId, whatever the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid Android resource id, so every tag reads as unknown here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
