/*
 * Composable function object that draws the manage direct deposit page by calling showPageContent
 * with the state and event handler fixed at construction, plus the Composer passed to invoke. It
 * returns Unit after drawing.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositKt;

import app.enroll.state.ManageDirectDepositState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ManageAccountComposable implements Function2 {
  /**
   * A state snapshot taken at construction; every invoke draws this same object, so new state
   * needs a new instance.
   */
  public final ManageDirectDepositState state;
  public final UiEventHandler onAction;

  public ManageAccountComposable(ManageDirectDepositState state, UiEventHandler uiEventHandler,
      int i) {
    this.state = state;
    this.onAction = uiEventHandler;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object a, Object b) {
    // The first argument must be a Composer and the second a Number; other types throw
    // ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
    ((Number) b).intValue();
    // Always passes RecomposeScopeImplKt.updateChangedFlags(65), from 64 | 1, rather than any caller-supplied flags.
    ManageDirectDepositKt.showPageContent(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(64 | 1));
    return Unit.INSTANCE;
  }
}
