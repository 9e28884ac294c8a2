/*
 * Compose restart lambda that reruns AmountSection with the stored modifier, Loaded form state,
 * event handler and changed-flags. It passes the composer it receives, so each recomposition draws
 * the amount section from the same captured state.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import events.UiEventHandler;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableHeaderPanel
implements Function2 {
  public final UiEventHandler eventHandler;
  public final Modifier modifier;
  public final DepositWithdrawFormPageState.Loaded state;
  public final int flags;

  public ComposableHeaderPanel(Modifier modifier, DepositWithdrawFormPageState.Loaded loaded, UiEventHandler uiEventHandler, int n) {
    this.modifier = modifier;
    this.state = loaded;
    this.eventHandler = uiEventHandler;
    this.flags = n;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // The stored flags, not the incoming Integer, drive the rerun. Bit 0 is set to force it, and
    // updateChangedFlags normalizes the rest.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    DepositWithdrawBottomSheetKt.AmountSection(this.modifier, this.state, this.eventHandler, composer, n);
    return Unit.INSTANCE;
  }
}
