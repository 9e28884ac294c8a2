package app.education.slides

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Keyed on stepCount and containerSize, so the gesture block restarts when either changes,
 * while both MutableState arguments are still shared.
 */
fun Modifier.detectTap(
    currentStep: MutableState<Int>,
    stepCount: Int,
    containerSize: Long,
    storyProgressVisibility: MutableState<Boolean>
): Modifier {
    return then(
        Modifier.pointerInput(stepCount, containerSize) {
            detectTapGestures(
                onLongPress = StoryLongPressHandler(storyProgressVisibility),
                onPress = {
                    // Show the story progress again once the press is released.
                    awaitRelease()
                    storyProgressVisibility.value = true
                },
                onTap = StoryTapHandler(currentStep, containerSize, stepCount)
            )
        }
    )
}
