/*
 * Composable function object that draws the atomic setup section by calling renderAtomicSetup with
 * the response, title and event handler fixed at construction. It keeps the caller's $$dirty
 * flags. On each invoke it sets their lowest bit, runs them through
 * RecomposeScopeImplKt.updateChangedFlags and passes the result together with the Composer it was
 * given.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponseAtomicSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HowToEnrollAtomicSetupComposable implements Function2 {
  public final GetHowToEnrollMobileResponseAtomicSetup response;
  public final String title;
  public final UiEventHandler onAction;
  /**
   * Changed-flag bits from the caller; they are stored unchanged and read only in invoke.
   */
  public final int $$dirty;

  public HowToEnrollAtomicSetupComposable(GetHowToEnrollMobileResponseAtomicSetup atomicSetup,
      String string, UiEventHandler uiEventHandler, int i) {
    this.response = atomicSetup;
    this.title = string;
    this.onAction = uiEventHandler;
    this.$$dirty = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object another, Object whatever) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) another;
    ((Number) whatever).intValue();
    // Example: a $$dirty of 6 becomes 7 before updateChangedFlags, while an odd value such as 7 is
    // left as it is by the OR.
    DirectDepositComposablesKt.renderAtomicSetup(this.response, this.title, this.onAction,
        composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
    return Unit.INSTANCE;
  }
}
