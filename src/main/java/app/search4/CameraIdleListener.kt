package app.search4

import js.a_2
import js.d_2
import locationsearch.MapSearchAction
import androidx.compose.runtime.MutableState

internal class CameraIdleListener(
  private val map: d_2,
  private val onResult: (MapSearchAction) -> Unit,
  private val wasMoving: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    val moving = map.a.value
    val reason = map.b.value as a_2

    // Only gesture moves set wasMoving here.
    if (moving && reason == a_2.GESTURE) {
      wasMoving.value = true
    } else if (wasMoving.value && !map.a.value) {
      wasMoving.value = false
      val zoom = map.c().zoom
      val target = map.c().target
      val projection = map.d()
      val bounds = projection?.visibleRegion?.latLngBounds

      onResult(
        MapSearchAction.CameraMovedGesture(
          zoom = zoom,
          center = target,
          bounds = bounds,
        ),
      )
    }
  }
}
