package app.education.slides

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Keyed on Unit, so the gesture block never restarts: later stepCount or containerSize values are
 * ignored, while both MutableState arguments are still shared.
 */
fun Modifier.detectTap(
    currentStep: MutableState<Int>,
    stepCount: Int,
    containerSize: Long,
    storyProgressVisibility: MutableState<Boolean>
): Modifier {
    return then(
        Modifier.pointerInput(Unit) {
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
