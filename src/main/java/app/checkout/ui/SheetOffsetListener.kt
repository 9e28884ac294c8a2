package app.checkout.ui

import kotlin.jvm.internal.Ref

/** Moves the sheet by the change in the animated value since the previous frame. */
class SheetOffsetListener(
  @JvmField val sheetState: SheetState,
  @JvmField val lastValue: Ref.FloatRef,
) : (androidx.compose.animation.core.AnimationScope<*, *>) -> Unit {

  override fun invoke(animationScope: androidx.compose.animation.core.AnimationScope<*, *>) {
    val value = (animationScope.e.value as Number).toFloat()
    // The sheet moves by the change since the last frame, so a last value of 40 and a value of 55
    // drag by 15.
    val delta = value - lastValue.element
    sheetState.dragBy(delta)
    sheetState.onOffsetChanged()
    // lastValue is shared, so the next frame measures its change from this value.
    lastValue.element = (animationScope.e.value as Number).toFloat()
  }

}
