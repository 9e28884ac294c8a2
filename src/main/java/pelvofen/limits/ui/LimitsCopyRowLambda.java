/*
 * Compose restart lambda that redraws one copy row of the limits screen, keeping its copy, row
 * index and state holder.
 */
package pelvofen.limits.ui;

import app.limits.state.LimitsStateHolder;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LimitsCopyRowLambda implements Function2 {
  public final AffirmCopy copy;
  /**
   * Boxed Integer handed to CopyRow as is, so a null index reaches CopyRow unchanged.
   */
  public final Integer index;
  public final LimitsStateHolder state;
  public LimitsCopyRowLambda(AffirmCopy copy, Integer index, LimitsStateHolder state, int changed) {
    this.copy = copy;
    this.index = index;
    this.state = state;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    // Arguments go in constructor order, then the Composer taken from p1.
    LimitsScreenKt.CopyRow(this.copy, this.index, this.state, p, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
