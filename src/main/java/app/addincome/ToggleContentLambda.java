package app.addincome;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders the add-income title. Nothing is captured.
 */
public final class ToggleContentLambda implements Function2 {
  public Object invoke(Object obj, Object obj2) {
    z0.l_2 composer = (z0.l_2) obj;
    ((Integer) obj2).intValue();
    AddIncomeScreenKt.AddIncomeTitle(composer, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
