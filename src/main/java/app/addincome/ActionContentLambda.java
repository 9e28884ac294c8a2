/*
 * Compose content lambda that draws the add-income button. invoke casts the composer, ignores
 * changedArg, and calls AddIncomeButton in a column scope with the stored event handler and text
 * state.
 */
package app.addincome;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContentLambda implements Function2 {
  public ActionContentLambda(UiEventHandler uiEventHandler, TextInputState textInputState, int changed) {
    callbacks = uiEventHandler;
    textState = textInputState;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The flags here are the fixed constant 455 passed through updateChangedFlags, so the value of
    // changedArg has no effect on them.
    AddIncomeScreenKt.AddIncomeButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, callbacks, textState, composer, RecomposeScopeImplKt.updateChangedFlags(455));
    return Unit.INSTANCE;
  }

  public final TextInputState textState;
  public final UiEventHandler callbacks;
}
