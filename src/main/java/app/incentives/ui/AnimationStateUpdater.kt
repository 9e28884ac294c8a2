/*
 * Plays one segment of a Lottie animation whenever the target visible state differs from the
 * current one, storing the target first so later calls with the same target return before touching
 * the view.
 */
package app.incentives.ui

import activation.AnimationState
import com.airbnb.lottie.LottieAnimationView
import androidx.compose.runtime.MutableState

class AnimationStateUpdater(
    private val targetState: AnimationState.Visible,
    private val currentState: MutableState<AnimationState>,
    private val endState: MutableState<Boolean>,
    private val onDone: () -> Unit,
) : Function1<LottieAnimationView, Unit> {

    override operator fun invoke(lottie: LottieAnimationView) {
        if (currentState.value == targetState) return
        currentState.value = targetState
        when (currentState.value) {
            is AnimationState.Visible.ShowAnimation -> {
                // Clearing listeners first stops a listener from an earlier segment firing on this
                // run; show plays progress 0.555 to 0.911, close starts at 0.911 and runs to 1.
                lottie.removeAllAnimatorListeners()
                lottie.setMinAndMaxProgress(0.555f, 0.911f)
                lottie.addAnimatorListener(AnimationStartVisibilityListener(endState))
                lottie.playAnimation()
            }
            is AnimationState.Visible.CloseAnimation -> {
                lottie.removeAllAnimatorListeners()
                lottie.setMinAndMaxProgress(0.911f, 1f)
                lottie.addAnimatorListener(AnimationEndDismissListener(onDone, endState))
                lottie.playAnimation()
            }
            else -> return
        }
    }
}
