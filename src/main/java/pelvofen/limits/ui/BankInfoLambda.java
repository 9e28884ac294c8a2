package pelvofen.limits.ui;

import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Draws the captured BankInfo item. The field is final, so a different item needs a new lambda.
 */
public final class BankInfoLambda implements Function2 {
  public final LimitsPageState2.BankInfo item;
  public BankInfoLambda(LimitsPageState2.BankInfo item, int changed) {
    this.item = item;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    BankInfoKt.BankInfo(this.item, p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
