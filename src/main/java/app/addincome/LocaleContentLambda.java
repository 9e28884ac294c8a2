/*
 * Compose content lambda that draws the whole add-income screen from a page state, an event
 * handler and a locale. invoke ignores changedArg. Instead it takes the flags captured at
 * construction, sets bit 1, and runs them through updateChangedFlags before calling
 * AddIncomeScreen.
 */
package app.addincome;

import events.UiEventHandler;
import app.income.addincome.AddIncomePageState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LocaleContentLambda implements Function2 {
  public LocaleContentLambda(AddIncomePageState addIncomePageState, UiEventHandler uiEventHandler, Locale locale, int changed) {
    state = addIncomePageState;
    callbacks = uiEventHandler;
    this.locale = locale;
    this.changed = changed;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    AddIncomeScreenKt.AddIncomeScreen(state, callbacks, locale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public final AddIncomePageState state;
  public final UiEventHandler callbacks;
  public final Locale locale;
  /**
   * Flags fixed when the lambda is built, so a stored 4 reaches updateChangedFlags as 5.
   */
  private final int changed;
}
