/*
 * Compose restart lambda that calls LimitViewsKt.ShowCopyWithRedDot again with the captured copy
 * and enabled flag.
 */
package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowCopyWithRedDotLambda implements Function2 {
  public final AffirmCopy copy;
  public final boolean enabled;
  public ShowCopyWithRedDotLambda(AffirmCopy copy, boolean enabled, int changed) {
    this.copy = copy;
    this.enabled = enabled;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changedArg is unboxed first, so null throws before drawing, and the callee always gets
    // updateChangedFlags(1).
    LimitViewsKt.ShowCopyWithRedDot(this.copy, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
