package app.chat

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.positionChanged

/**
 * One pan, zoom and rotate gesture, for awaitEachGesture: each pointer event that [filter] lets
 * through reports its centroid, pan, zoom factor and rotation to [onGesture] and is consumed;
 * other events pass on to the views below (a one-finger swipe reaches the pager). [onGestureEnd]
 * runs when the last pointer lifts.
 */
fun FilteredTransformGesture(
    filter: (PointerEvent) -> Boolean,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    onGestureEnd: (() -> Unit)?,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    do {
        val event = awaitPointerEvent()
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled && filter(event)) {
            val zoom = event.calculateZoom()
            val rotation = event.calculateRotation()
            val pan = event.calculatePan()
            if (zoom != 1f || rotation != 0f || pan != Offset.Zero) {
                onGesture(event.calculateCentroid(useCurrent = false), pan, zoom, rotation)
            }
            event.changes.forEach { if (it.positionChanged()) it.consume() }
        }
    } while (!canceled && event.changes.any { it.pressed })
    onGestureEnd?.invoke()
}
