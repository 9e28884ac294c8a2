/*
 * Composable function object that draws the launch atomic button by calling
 * renderLaunchAtomicButton with the SymeDorCTA and event handler fixed at construction. Each
 * invoke passes the Composer it receives and the stored $$dirty flags after their lowest bit is
 * set and they go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SymeDorComposable implements Function2 {
  public final int $$dirty;
  public final UiEventHandler onAction;
  public final SymeDorCTA $action;

  /**
   * The argument order is action, handler and flags, which differs from the field declaration
   * order.
   */
  public SymeDorComposable(SymeDorCTA symeDorCTA, UiEventHandler uiEventHandler,
      int i) {
    this.$action = symeDorCTA;
    this.onAction = uiEventHandler;
    this.$$dirty = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object a, Object b) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
    ((Number) b).intValue();
    // Example: a $$dirty of 10 becomes 11 before updateChangedFlags.
    DirectDepositComposablesKt.renderLaunchAtomicButton(this.$action, this.onAction,
        composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
    return Unit.INSTANCE;
  }
}
