/*
 * When the swipe state is not idle, a Middle value reports the offset through onSelect. Any other
 * value calls onCompleted and then drags the state back to Middle. An idle state does nothing.
 */
package app.carousel

import input.InputPolicy
import swipe.DragToTargetBlock
import swipe.SwipeState

suspend fun SwipeState<Position>.selectionAnimation(
    offset: Int,
    onSelect: (offset: Int) -> Unit,
    onCompleted: () -> Unit
) {
    if (!isIdle()) {
        when (currentValueState.value) {
            Position.Middle -> onSelect(offset)
            else -> {
                onCompleted()
                mutate(Position.Middle, InputPolicy.Default, DragToTargetBlock(4, null))
            }
        }
    }
}
