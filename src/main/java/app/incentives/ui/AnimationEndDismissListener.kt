/*
 * Animator listener that hides the reminder as soon as an animation starts and reports dismissal
 * once it ends; cancel and repeat callbacks do nothing.
 */
package app.incentives.ui

import android.animation.Animator
import androidx.compose.runtime.MutableState

internal class AnimationEndDismissListener(
    private val onDismissed: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        visibleState.value = false
    }

    override fun onAnimationEnd(animation: Animator) {
        // onDismissed runs only if the animator no longer reports running when the end callback
        // fires.
        if (!animation.isRunning) {
            onDismissed()
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
