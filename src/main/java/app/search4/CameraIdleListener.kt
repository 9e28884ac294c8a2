/*
 * Detects the end of a user drag by pairing calls through the shared wasMoving flag. A
 * gesture-driven move sets the flag, and a later call that finds the camera still clears it and
 * emits CameraMovedGesture with the zoom, center and visible bounds.
 */
package app.search4

import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import locationsearch.MapSearchAction
import androidx.compose.runtime.MutableState

internal class CameraIdleListener(
  private val map: CameraPositionState,
  private val onResult: (MapSearchAction) -> Unit,
  private val wasMoving: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    val moving = map.isMoving
    val reason = map.cameraMoveStartedReason

    // A move not started by a gesture never sets the flag, so by itself it never leads to an
    // event.
    if (moving && reason == CameraMoveStartedReason.GESTURE) {
      wasMoving.value = true
    } else if (wasMoving.value && !map.isMoving) {
      wasMoving.value = false
      val zoom = map.position.zoom
      val target = map.position.target
      val projection = map.projection
      // The bounds are null when the map has no projection yet.
      val bounds = projection?.visibleRegion?.latLngBounds

      onResult(
        MapSearchAction.CameraMovedGesture(
          newZoom = zoom,
          newCenter = target,
          newLatLngBounds = bounds,
        ),
      )
    }
  }
}
