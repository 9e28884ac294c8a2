/*
 * Animator listener that sets the shared visibility flag to true when an animation starts; it
 * ignores every other callback and never sets the flag back to false.
 */
package app.incentives.ui

import android.animation.Animator
import androidx.compose.runtime.MutableState

internal class AnimationStartVisibilityListener(
    private val visibleState: MutableState<Boolean>
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        visibleState.value = true
    }

    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
