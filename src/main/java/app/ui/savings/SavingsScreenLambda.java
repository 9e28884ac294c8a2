/*
 * Compose content lambda that draws the pelvofen loading screen from a takeover state and three
 * callbacks. invoke ignores changedArg and passes the stored flags, with bit 1 set, through
 * updateChangedFlags.
 */
package app.ui.savings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.alvorio.TakeoverState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SavingsScreenLambda implements Function2 {
  public SavingsScreenLambda(TakeoverState takeoverState, Function1 function, Function1 function1, Function0 function0, int changed) {
    viewModel = takeoverState;
    // The first Function1 becomes onDismiss and the second onAction. Both have the same type, so
    // swapping them still compiles.
    onDismiss = function;
    onAction = function1;
    onClose = function0;
    this.changed = changed;
  }

  public Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).intValue();
    PelvoFenLoadingScreenKt.PelvoFenLoadingScreen(viewModel, onDismiss, onAction, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public final TakeoverState viewModel;
  public final Function0 onClose;
  public final Function1 onDismiss;
  public final Function1 onAction;
  private final int changed;
}
