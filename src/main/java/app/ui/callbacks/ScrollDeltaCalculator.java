package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import z0.o0_2;

import H1.r_2;

public final class ScrollDeltaCalculator implements Function2 {
  public final LazyListState scrollState;
  public final MutableFloatState offsetState;
  public final o0_2 previousSize;
  public final o0_2 currentSize;

  public ScrollDeltaCalculator(LazyListState scrollState, MutableFloatState offsetState, o0_2 previousSize, o0_2 currentSize) {
    this.scrollState = scrollState;
    this.offsetState = offsetState;
    this.previousSize = previousSize;
    this.currentSize = currentSize;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    r_2 rawPrevSize = (r_2)o;
    r_2 rawCurrSize = (r_2)o1;
    o0_2 prev = previousSize;
    // Only the low 32 bits of the packed value are used. For example, 0x00000064000000C8L gives
    // 200.
    int prevArea = (int)(rawPrevSize.a & 0xFFFFFFFFL);
    // only adjust while no size has been recorded yet
    if (prev.v() == 0) {
      LazyListState scroll = scrollState;
      int firstIdx = scroll.g();
      // Adjusts only when g() or h() is nonzero. The offset becomes current minus previous:
      // previous 200 and current 150 give -50.
      if (firstIdx != 0 || scroll.h() != 0) {
        int currArea = (int)(rawCurrSize.a & 0xFFFFFFFFL);
        int delta = prevArea - currArea;
        float deltaF = -(float)delta;
        Float newOffset = Float.valueOf(deltaF);
        offsetState.setValue(newOffset);
      }
    }
    // Both sizes are stored on every call, after the check. Later calls skip the adjustment unless
    // the stored previous size is 0.
    o0_2 assignPrev = prev;
    int prevSizeInt = (int)(rawPrevSize.a & 0xFFFFFFFFL);
    assignPrev.e(prevSizeInt);
    o0_2 currSH = currentSize;
    int currSizeInt = (int)(rawCurrSize.a & 0xFFFFFFFFL);
    currSH.e(currSizeInt);
    return Unit.INSTANCE;
  }
}
