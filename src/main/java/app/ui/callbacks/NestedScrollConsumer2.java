/*
 * Moves a float offset state in response to nested scroll input and returns the vertical change it
 * applied. The incoming amount is first reduced according to values read from the list state. The
 * offset is then kept between minus the difference of the two item values and 0.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class NestedScrollConsumer2 implements NestedScrollConnection {
  public final LazyListState holder;
  public final MutableFloatState offsetState;
  public final MutableIntState firstItem;
  public final MutableIntState lastItem;

  public NestedScrollConsumer2(LazyListState lazyListState, MutableFloatState offsetState, MutableIntState firstItem, MutableIntState lastItem) {
    this.holder = lazyListState;
    this.offsetState = offsetState;
    this.firstItem = firstItem;
    this.lastItem = lastItem;
  }

  @Override
  public final long c0(int unused, long offset) {
    LazyListState scroll = this.holder;
    float scrollY;
    int firstIdx = scroll.g();
    // Both g() and h() at 0 pass Offset.f(offset) through whole. With only g() at 0, a positive f
    // larger than h() passes just the excess, so 50 and 20 give 30. Every other case passes 0.
    if (firstIdx == 0 && scroll.h() == 0) {
      scrollY = Offset.f(offset);
    } else {
      firstIdx = scroll.g();
      if (firstIdx == 0 && Offset.f(offset) > 0.0F && scroll.h() < Offset.f(offset)) {
        scrollY = Offset.f(offset) - scroll.h();
      } else {
        scrollY = 0.0F;
      }
    }
    int firstY = firstItem.v();
    int lastY = lastItem.v();
    // If lastItem.v() exceeds firstItem.v(), the lower bound -range is positive, and coerceIn
    // throws IllegalArgumentException.
    int range = firstY - lastY;
    Number offsetO = (Number)offsetState.getValue();
    float current = offsetO.floatValue();
    current = current + scrollY;
    // With 400 and 100 the range is 300. A current offset of -10 plus 40 clamps to 0, so only 10
    // is applied and returned.
    float newOffset = RangesKt.coerceIn(current, -(float)range, 0.0F);
    float oldOffset = ((Number)offsetState.getValue()).floatValue();
    float delta = newOffset - oldOffset;
    offsetState.setValue(Float.valueOf(newOffset));
    return androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, delta);
  }
}
