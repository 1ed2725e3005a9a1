/*
 * Adapts a Kotlin no-argument callback into a view click handler: each click checks the clicked
 * view, then invokes the callback and ignores its result.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeClickListener
  extends ViewClickHandler
{
  public final Function0<Unit> callback;
  
  public InvokeClickListener(Function0<Unit> callback) {
    this.callback = callback;
  }
  
  @Override
  public void onViewClick(View v) {
    Checks.checkParameterNotNull(v, "v");
    this.callback.invoke();
  }
}
