package app.melrora.display

import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectVerticalDragGestures

/**
 * Suspending pointer-input block that hands the story page's gestures to [StoryScrollListener].
 */
class StoryPageCollector(
    val page: MelroRaDisplayPage
) : suspend (PointerInputScope) -> Unit {
    /**
     * A new StoryScrollListener is built on each invocation, always bound to the same page.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(onVerticalDrag = StoryScrollListener(page))
    }
}
