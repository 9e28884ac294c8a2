/*
 * Compose restart lambda that calls LimitViewsKt.ShowLabel again with the captured text and long
 * value.
 */
package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowLabelWithValueLambda implements Function2 {
  public final String text;
  public final long value;
  public ShowLabelWithValueLambda(String text, long value, int changed) {
    this.text = text;
    this.value = value;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    // p2 must be a non-null Number, and ShowLabel gets the fixed 49 rather than the 1 that most
    // sibling lambdas pass.
    LimitViewsKt.ShowLabel(this.text, this.value, p, RecomposeScopeImplKt.updateChangedFlags(49));
    return Unit.INSTANCE;
  }
}
