/*
 * Composable function object that draws the how-to-enroll content by calling renderHowToEnroll
 * with the mobile response, title and event handler fixed at construction. Each invoke passes the
 * Composer it receives, along with the stored $$dirty flags after their lowest bit is set and they
 * go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HowToEnrollMobileComposable implements Function2 {
  public final GetHowToEnrollMobileResponse response;
  public final String title;
  public final UiEventHandler onAction;
  public final int $$dirty;

  public HowToEnrollMobileComposable(GetHowToEnrollMobileResponse howToEnrollMobileResponse,
      String string, UiEventHandler uiEventHandler, int i) {
    this.response = howToEnrollMobileResponse;
    this.title = string;
    this.onAction = uiEventHandler;
    this.$$dirty = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object a, Object b) {
    // The first argument must be a Composer and the second a Number, or the cast throws
    // ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
    ((Number) b).intValue();
    // Example: a $$dirty of 0 becomes 1 and a value of 4 becomes 5 before updateChangedFlags runs.
    DirectDepositComposablesKt.renderHowToEnroll(this.response, this.title, this.onAction,
        composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
    return Unit.INSTANCE;
  }
}
