/*
 * Compose callback that, when invoked with a Composer, renders PromotionalContent from the stored
 * ModuleVisibility and the two stored Function1 callbacks.
 */
package app.promotions.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.lanes.ModuleVisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
  public final ModuleVisibility state;
  public final Function1 onValueChange;
  public final Function1 onDismiss;
  public final int changed;

  public ComposeInvoker(ModuleVisibility state, Function1 onValueChange, Function1 onDismiss, int changed) {
    this.state = state;
    this.onValueChange = onValueChange;
    this.onDismiss = onDismiss;
    this.changed = changed;
  }

  /**
   * The second argument must be a non-null Integer, because the cast and the unboxing throw
   * otherwise.
   */
  @Override public final Object invoke(Object obj, Object argument) {
    Composer wrapper = (Composer) obj;
    ((Integer) argument).intValue();

    // The lowest bit is set on the stored flags before updateChangedFlags runs; for example, a
    // stored 4 becomes 4 | 1 = 5.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ModuleVisibility state = this.state;

    // The Composer and adjusted flags follow the state and both callbacks.
    PromotionalContentKt.PromotionalContent(state, onValueChange, onDismiss, wrapper, changed);
    return Unit.INSTANCE;
  }
}
