/*
 * Reacts to each text layout result by writing a new style into shared state while the text
 * overflows and is above minFontSize, so the next layout pass measures with it; a second flag
 * records when overflow stopped.
 */
package app.scaffold

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import java.util.logging.Level

internal class AvatarScaleLambda(
    private val scaleState: MutableState<TextStyle>,
    private val fitsInBounds: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) {
        // Keep shrinking while the text overflows and is still above the minimum font size
        if (scaleState.value.fontSize > minFontSize &&
            (result.didOverflowWidth || result.didOverflowHeight)
        ) {
            logger.log(Level.INFO, "Overflow. Apply Scale: ${scaleState.value.fontSize}")
            scaleState.value = scaleState.value.darkenTextStyle()
        } else {
            // Reached on no overflow or at the minimum size; the style is transformed one more
            // time, but only while the flag is still false.
            if (!fitsInBounds.value) {
                logger.log(Level.INFO, "Avatar fits. Apply Padding")
                scaleState.value = scaleState.value.darkenTextStyle()
            }
            fitsInBounds.value = true
        }
    }
}
