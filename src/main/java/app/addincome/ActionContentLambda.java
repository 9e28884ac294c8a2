package app.addincome;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders the submit button with the handler and text state captured at construction.
 */
public final class ActionContentLambda implements Function2 {
  public ActionContentLambda(UiEventHandler uiEventHandler, TextInputState textInputState, int changed) {
    callbacks = uiEventHandler;
    textState = textInputState;
  }

  public Object invoke(Object obj, Object obj2) {
    // A null second argument throws NullPointerException on unboxing. Its value is otherwise
    // ignored.
    z0.l_2 composer = (z0.l_2) obj;
    ((Integer) obj2).intValue();
    AddIncomeScreenKt.AddIncomeButton(callbacks, textState, composer, J0_2.a(455));
    return Unit.INSTANCE;
  }

  public final TextInputState textState;
  public final UiEventHandler callbacks;
}
