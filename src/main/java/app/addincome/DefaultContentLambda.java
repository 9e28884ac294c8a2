package app.addincome;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders the add-income subtitle. It captures nothing, so one instance can be reused.
 */
public final class DefaultContentLambda implements Function2 {
  public Object invoke(Object obj, Object obj2) {
    z0.l_2 composer = (z0.l_2) obj;
    ((Integer) obj2).intValue();
    AddIncomeScreenKt.AddIncomeSubtitle(composer, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
