package app.education.slides

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Tap callback that moves the current step one back (left half of the container) or one forward
 * (right half), kept inside 0..stepCount-1. containerSize is the container's width in pixels.
 */
internal class StoryTapHandler(
  private val currentStep: MutableState<Int>,
  private val containerSize: Long,
  private val stepCount: Int,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    if (offset.x < containerSize / 2f) {
      currentStep.value = maxOf(0, currentStep.value - 1)
    } else {
      currentStep.value = minOf(stepCount - 1, currentStep.value + 1)
    }
  }
}

/** A long press hides the story's progress overlay until the press is released. */
internal class StoryLongPressHandler(
  private val storyProgressVisibility: MutableState<Boolean>,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    storyProgressVisibility.value = false
  }
}
