/*
 * Pointer-input block that waits for vertical drags on the scope and, through CollectorCallback,
 * runs the open action on each drag event.
 */
package app.telletix

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TelleTixCollector(
    private val onOpen: TelleTixOpenAction
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(onVerticalDrag = CollectorCallback(onOpen))
    }
}
