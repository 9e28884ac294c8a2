package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

public final class ShowLabelWithValueLambda implements Function2 {
  public final String text;
  public final long value;
  public ShowLabelWithValueLambda(String text, long value, int changed) {
    this.text = text;
    this.value = value;
  }
  /**
   * Passes text and the long value through unchanged. p2 must be a non-null Number, or unboxing
   * throws.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    LimitViewsKt.ShowLabel(this.text, this.value, p, J0_2.a(49));
    return Unit.INSTANCE;
  }
}
