/*
 * Animates the money hero height from its current value to a target height inside a scroll block.
 * It forwards each frame's change as a raw scroll delta, so the hero's height and derived
 * dimensions follow the animation frame by frame.
 */
package app.checkout.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope

class AnimateScrollLambda(
    val offsetAnimatable: AnimationState<Float, AnimationVector1D>,
    val animated: Boolean,
    val targetValue: Float,
    val moneyHeroScrollState: MoneyHeroScrollState,
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scrollScope: ScrollScope) {
        var previousValue = offsetAnimatable.value
        offsetAnimatable.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = if (animated) 400 else 0),
        ) {
            // Forward the height change of this frame to the scroll state.
            moneyHeroScrollState.dispatchRawDelta(value - previousValue)
            // Updating after each dispatch makes every frame send only its own step. For example,
            // values 200, 230, 250 dispatch 30 and then 20.
            previousValue = value
        }
    }
}
