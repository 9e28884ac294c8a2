/*
 * Compose restart lambda that redraws limit details for a captured progressive-limits item in the
 * max-limit-not-reached state.
 */
package pelvofen.limits.ui;

import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowLimitDetailsLambda implements Function2 {
  /**
   * The field type restricts this lambda to the ProgressiveLimitsMaxLimitNotReached variant.
   */
  public final LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached item;
  public ShowLimitDetailsLambda(LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached item, int changed) {
    this.item = item;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // changedArg is unboxed before the call, so null throws.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    LimitViewsKt.ShowLimitDetails(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
