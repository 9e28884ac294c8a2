package pelvofen.limits.ui;

import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Renders details only for the max-limit-not-reached progressive state. The field type admits no
 * other progressive state.
 */
public final class ShowLimitDetailsLambda implements Function2 {
  public final LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached item;
  public ShowLimitDetailsLambda(LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached item, int changed) {
    this.item = item;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    LimitViewsKt.ShowLimitDetails(this.item, p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
