/*
 * Reacts to a size change given as two IntSize values. While previousSize.v() is 0 it may set the
 * float offset from their difference. It always ends by passing both values to e() on the two int
 * states.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableIntState;

public final class ScrollDeltaCalculator implements Function2 {
  public final LazyListState scrollState;
  public final MutableFloatState offsetState;
  public final MutableIntState previousSize;
  public final MutableIntState currentSize;

  public ScrollDeltaCalculator(LazyListState scrollState, MutableFloatState offsetState, MutableIntState previousSize, MutableIntState currentSize) {
    this.scrollState = scrollState;
    this.offsetState = offsetState;
    this.previousSize = previousSize;
    this.currentSize = currentSize;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    IntSize rawPrevSize = (IntSize)o;
    IntSize rawCurrSize = (IntSize)o1;
    MutableIntState prev = previousSize;
    // Each size is reduced to the low 32 bits of its packed field a, read as a signed int.
    int prevArea = (int)(rawPrevSize.a & 0xFFFFFFFFL);
    // only adjust while no size has been recorded yet
    if (prev.v() == 0) {
      LazyListState scroll = scrollState;
      int firstIdx = scroll.g();
      // This step is skipped when g() and h() both return 0. Otherwise the offset becomes the
      // second value minus the first, so 800 then 600 gives a delta of 200 and an offset of -200.
      if (firstIdx != 0 || scroll.h() != 0) {
        int currArea = (int)(rawCurrSize.a & 0xFFFFFFFFL);
        int delta = prevArea - currArea;
        float deltaF = -(float)delta;
        Float newOffset = Float.valueOf(deltaF);
        offsetState.setValue(newOffset);
      }
    }
    MutableIntState assignPrev = prev;
    int prevSizeInt = (int)(rawPrevSize.a & 0xFFFFFFFFL);
    assignPrev.e(prevSizeInt);
    MutableIntState currSH = currentSize;
    int currSizeInt = (int)(rawCurrSize.a & 0xFFFFFFFFL);
    currSH.e(currSizeInt);
    return Unit.INSTANCE;
  }
}
