package app.incentives.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.DragGestureCoroutine(
    onDismissDetected: () -> Unit
) {
    // The dismiss fires (as in ThresholdCheckCallback) only when the pointer lies further down in dp
    // than before and the drag step is above 20; equal values do not fire.
    detectVerticalDragGestures(onVerticalDrag = { change, dragAmount ->
        if (change.position.y.toDp() > change.previousPosition.y.toDp() && dragAmount > 20.0f) {
            onDismissDetected()
        }
    })
}
