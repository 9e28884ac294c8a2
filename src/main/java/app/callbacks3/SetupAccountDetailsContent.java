/*
 * Composable function object that draws the account details by calling renderAccountDetails with
 * the setup account details response and event handler fixed at construction. Each invoke passes
 * the Composer it receives, along with the stored $$dirty flags after their lowest bit is set and
 * they go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetupAccountDetailsContent implements Function2 {
  public final GetSetupAccountDetailsMobileResponse response;
  public final UiEventHandler onAction;
  /**
   * Changed-flag bits from the caller, stored unchanged.
   */
  public final int $$dirty;

  public SetupAccountDetailsContent(GetSetupAccountDetailsMobileResponse setupAccountDetailsMobileResponse,
      UiEventHandler uiEventHandler, int i) {
    this.response = setupAccountDetailsMobileResponse;
    this.onAction = uiEventHandler;
    this.$$dirty = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object a, Object b) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
    ((Number) b).intValue();
    // Example: a $$dirty of 8 becomes 9 before updateChangedFlags; an odd value stays the same.
    DirectDepositComposablesKt.renderAccountDetails(this.response, this.onAction,
        composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
    return Unit.INSTANCE;
  }
}
