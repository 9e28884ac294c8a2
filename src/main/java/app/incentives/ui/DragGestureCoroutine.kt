package app.incentives.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.DragGestureCoroutine(
    onDismissDetected: () -> Unit
) {
    // Passes the dismiss callback, wrapped in ThresholdCheckCallback, to the drag handling.
    detectVerticalDragGestures(onVerticalDrag = ThresholdCheckCallback(onDismissDetected))
}
