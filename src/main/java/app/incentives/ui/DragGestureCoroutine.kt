package app.incentives.ui

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.DragGestureCoroutine(
    onDismissDetected: () -> Unit
) {
    // Passes the dismiss callback, wrapped in ThresholdCheckCallback, to the drag handling.
    Z.N_2.e(this, ThresholdCheckCallback(onDismiss = onDismissDetected))
}
