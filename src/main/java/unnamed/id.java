package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A DataBinderMapper under the short names the mappers override: a() collects the dependency
 * mappers, b() and c() build a binding for one or several root views.
 */
public abstract class id extends DataBinderMapper {
  public abstract List<id> a();

  public abstract ViewDataBinding b(kd component, View view, int layoutId);

  public abstract ViewDataBinding c(kd component, View[] views, int layoutId);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return (List) a();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return b((kd) component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return c((kd) component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
