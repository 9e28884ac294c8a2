/*
 * Reports the scroll direction of a lazy list as -1 or 1. It compares the first visible index and
 * offset with the pair saved on the previous call, then saves the new pair.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;


public final class ComparePositions implements Function0 {
  public final LazyListState scrollState;
  public final MutableIntState firstIndexState;
  public final MutableIntState lastIndexState;

  public ComparePositions(LazyListState scrollState, MutableIntState firstIndexState, MutableIntState lastIndexState) {
    this.scrollState = scrollState;
    this.firstIndexState = firstIndexState;
    this.lastIndexState = lastIndexState;
  }

  @Override
  public final Object invoke() {
    LazyListState scroll = scrollState;
    int idx = scroll.getFirstVisibleItemIndex();
    int offset = scroll.getFirstVisibleItemScrollOffset();
    boolean atTop = (offset == 0 && idx == 0);
    // At the very top it returns 0 and leaves the saved pair untouched.
    if (atTop) {
      return 0;
    }
    MutableIntState firstIndexState = this.firstIndexState;
    int prevIdx = firstIndexState.getIntValue();
    // A changed index decides by index alone, and an equal index falls back to offsets. Saved (3,
    // 40) against (3, 20) gives 40 >= 20, so -1. Against (5, 0), 3 > 5 fails, so 1.
    boolean greater = (prevIdx != idx)
        ? (firstIndexState.getIntValue() > idx)
        : (lastIndexState.getIntValue() >= offset);
    int result = greater ? -1 : 1;
    firstIndexState.setIntValue(idx);
    lastIndexState.setIntValue(offset);
    return result;
  }
}
