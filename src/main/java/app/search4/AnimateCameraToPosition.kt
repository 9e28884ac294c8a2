/*
 * Animates the map camera to a fixed point and zoom, but only while the shared enabled flag is
 * true; when it is false, the call returns without touching the camera.
 */
package app.search4

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.MutableState

internal class AnimateCameraToPosition(
  private val map: CameraPositionState,
  private val latLng: LatLng,
  private val zoom: Float,
  private val enabled: MutableState<Boolean>,
) {

  suspend operator fun invoke() {
    if (!enabled.value) {
      return
    }

    val camera =
      CameraUpdateFactory.newCameraPosition(
        CameraPosition.fromLatLngZoom(latLng, zoom),
      )
    // 300 is passed as the animation duration in milliseconds.
    map.animate(camera, 300)
  }
}
