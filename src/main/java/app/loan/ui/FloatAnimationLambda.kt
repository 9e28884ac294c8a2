/*
 * Suspends until the given Animatable settles at 0 under a spring; a damping ratio of 0.5 lets it
 * overshoot and bounce before it settles.
 */
package app.loan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class FloatAnimationLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0f, spring(dampingRatio = 0.5f, stiffness = 200f))
    }
}
