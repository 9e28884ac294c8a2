/*
 * Computes a fraction from the stored float offset and two int item values. It falls back to 1
 * unless both item values are positive.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class FractionCalculator implements Function0 {
  public final MutableFloatState offset;
  public final MutableIntState firstItem;
  public final MutableIntState lastItem;

  public FractionCalculator(MutableFloatState offset, MutableIntState firstItem, MutableIntState lastItem) {
    this.offset = offset;
    this.firstItem = firstItem;
    this.lastItem = lastItem;
  }

  @Override
  public final Object invoke() {
    MutableIntState firstItem0 = this.firstItem;
    float fraction = 1.0F;
    if (firstItem0.getIntValue() > 0) {
      MutableIntState lastItem0 = lastItem;
      if (lastItem0.getIntValue() > 0) {
        int delta = firstItem0.getIntValue() - lastItem0.getIntValue();
        Number offsetValue = (Number)offset.getValue();
        float absOffset = Math.abs(offsetValue.floatValue());
        // The result is floored at 0 but not capped at 1. With 300 and 100 the difference is 200,
        // so an offset of -50 gives 1 - 50 / 200 = 0.75, and -250 gives 0.
        fraction = RangesKt.coerceAtLeast(1 - absOffset / delta, 0.0F);
      }
    }
    return fraction;
  }
}
