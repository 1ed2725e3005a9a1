package unnamed;

import android.view.View;

public final class InvokeClickListener
  extends ViewClickHandler
{
  public final Invokable<VoidResult> callback;
  
  public InvokeClickListener(Invokable<VoidResult> callback) {
    this.callback = callback;
  }
  
  @Override
  public void onViewClick(View v) {
    Checks.checkParameterNotNull(v, "v");
    this.callback.invoke();
  }
}
