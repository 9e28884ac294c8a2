package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class ShowContentLabelLambda implements Function2 {
  public final String label;
  public ShowContentLabelLambda(String label, int changed) {
    this.label = label;
  }
  /**
   * Draws the captured label. p2 must be a non-null Number, or unboxing throws first.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    LimitsContent.showLabel(this.label, p, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
