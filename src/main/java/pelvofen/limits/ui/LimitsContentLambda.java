/*
 * Compose restart lambda that redraws the limits content for the captured state holder.
 */
package pelvofen.limits.ui;

import app.limits.state.LimitsStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LimitsContentLambda implements Function2 {
  public final LimitsStateHolder state;
  public LimitsContentLambda(LimitsStateHolder state, int changed) {
    this.state = state;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 is the Composer and p2 the changed value; p2 is unboxed, so null throws, and
    // LimitsContent always gets updateChangedFlags(1).
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    LimitsScreenKt.LimitsContent(this.state, p, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
