/*
 * Compose callback that redraws SavingsScreenKt.PageBody from the CopiesState and handler captured
 * at construction. It casts the composer and requires the incoming change value to be an Integer,
 * then discards it and passes the fixed updateChangedFlags(65) instead.
 */
package app.savings.ui2;

import app.savings.state.CopiesState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
  public final CopiesState copies;
  public final UiEventHandler onEvent;

  public ScreenLambda(CopiesState copies, UiEventHandler onEvent, int flags) {
    this.copies = copies;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(65);
    SavingsScreenKt.PageBody(copies, onEvent, composer, changed);
    return Unit.INSTANCE;
  }
}
