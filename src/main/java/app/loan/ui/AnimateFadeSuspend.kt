/*
 * Suspending action that animates a float Animatable with a default spring, toward full value when
 * fading in and toward zero when fading out.
 */
package app.loan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class AnimateFadeSuspend(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val fadeIn: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        // fadeIn true targets 1f and false targets 0f.
        val targetValue = if (fadeIn) 1f else 0f
        // animateTo suspends until the spring settles, so a caller awaiting this resumes only
        // after the fade ends or is cancelled.
        animatable.animateTo(targetValue, animationSpec = spring())
    }
}
