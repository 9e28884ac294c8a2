/*
 * Runs the automatic slide sequence from index onward. Each pass fills progressAnimation to 1. It
 * then either resets the animation and moves stepNumber forward, or calls onComplete once the last
 * step is filled.
 */
package app.education.slides

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

private const val SLIDE_DURATION_MS = 6000

internal suspend fun autoAdvance(
  index: Int,
  count: Int,
  progressAnimation: Animatable<Float, AnimationVector1D>,
  stepNumber: MutableIntState,
  onStepChanged: (Int) -> Unit,
  onComplete: () -> Unit,
  isPaused: State<Boolean>,
) {
    for (currentIndex in index..<count) {
      // The time left is proportional to the progress left. From 0.25 the tween runs 0.75 × 6000 =
      // 4500 ms, so a resumed fill keeps the same pace.
      val animationSpec = tween<Float>(
          durationMillis = ((1 - progressAnimation.value) * SLIDE_DURATION_MS).toInt(),
          easing = LinearEasing
      )
      progressAnimation.animateTo(targetValue = 1f, animationSpec = animationSpec)
      if (stepNumber.intValue + 1 <= count - 1) {
        // While paused, progress stays at 1 and the step does not change.
        if (isPaused.value == false) {
          progressAnimation.snapTo(targetValue = 0f)
          stepNumber.intValue += 1
          onStepChanged(stepNumber.intValue)
        }
      } else {
        onComplete()
      }
    }
}
