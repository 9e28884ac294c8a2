/*
 * Moves a float offset state in response to nested scroll input and returns the vertical change it
 * applied. The incoming amount is first reduced according to values read from the list state. The
 * offset is then kept between minus the size difference and 0.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.runtime.MutableIntState;

public final class NestedScrollConsumer implements NestedScrollConnection {
  public final LazyListState scrollState;
  public final MutableFloatState offsetState;
  public final MutableIntState viewportSize;
  public final MutableIntState contentSize;

  public NestedScrollConsumer(LazyListState lazyListState, MutableFloatState offsetState, MutableIntState viewportSize, MutableIntState contentSize) {
    this.scrollState = lazyListState;
    this.offsetState = offsetState;
    this.viewportSize = viewportSize;
    this.contentSize = contentSize;
  }

  @Override
  public final long c0(int unused, long offset) {
    LazyListState scroll = this.scrollState;
    float scrollY;
    int firstIdx = scroll.g();
    // When g() and h() both return 0, all of Offset.f(offset) is used. When only g() returns 0, f
    // is positive and h() is smaller, just the excess counts, so f = 30 and h() = 10 give 20.
    // Otherwise nothing is used.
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
    int viewH = viewportSize.v();
    int contentH = contentSize.v();
    // If contentSize.v() exceeds viewportSize.v(), the lower bound -range becomes positive, and
    // coerceIn throws IllegalArgumentException for that empty range.
    int range = viewH - contentH;
    float negRange = (float)range;

    Number cur = (Number)offsetState.getValue();
    // clamp the proposed offset to the range allowed by the viewport
    float clampedDelta = cur.floatValue() + scrollY;
    // With 500 and 200 the range is 300. An offset of -250 plus -80 clamps to -300, so -50 is
    // applied and returned.
    float newOffset = RangesKt.coerceIn(clampedDelta, -negRange, 0.0F);
    // delta between old and new offset; apply to state
    float oldOffset = ((Number)offsetState.getValue()).floatValue();
    float deltaToApply = newOffset - oldOffset;
    offsetState.setValue(Float.valueOf(newOffset));
    // return consumed scroll
    return androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, deltaToApply);
  }
}
