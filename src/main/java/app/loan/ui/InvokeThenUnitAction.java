/*
 * Adapts a Function0 so that each invoke runs the wrapped action once and then returns
 * Unit.INSTANCE.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitAction implements Function0<Unit> {
  public final Function0<Unit> action;

  public InvokeThenUnitAction(Function0<Unit> action) {
    this.action = action;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
