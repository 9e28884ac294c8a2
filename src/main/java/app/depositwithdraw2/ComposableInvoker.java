/*
 * Compose restart lambda that redraws CloseButton with the stored callback, setting bit 0 of the
 * saved flags so the rerun is forced.
 */
package app.depositwithdraw2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker
implements Function2 {
  /**
   * Passed unchanged to CloseButton on every rerun; this class never invokes it itself.
   */
  public final Function0 callback;
  public final int flags;

  public ComposableInvoker(Function0 function0, int n) {
    this.callback = function0;
    this.flags = n;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    ((Integer)o1).getClass();
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    CloseButtonKt.CloseButton(this.callback, composer, n);
    return Unit.INSTANCE;
  }
}
