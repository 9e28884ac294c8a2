package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Captures nothing, so every instance draws the same divider.
 */
public final class DividerLambda implements Function2 {
  public DividerLambda() {
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    BankScreensKt.Divider(p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
