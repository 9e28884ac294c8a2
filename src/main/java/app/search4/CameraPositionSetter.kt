/*
 * Replaces the given map state's camera position with the stored target and zoom at once, without
 * animation.
 */
package app.search4

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class CameraPositionSetter(
  private val target: LatLng,
  private val zoom: Float,
) : (CameraPositionState) -> Unit {
  override fun invoke(mapHolder: CameraPositionState) {
    val cam = CameraPosition.fromLatLngZoom(target, zoom)
    mapHolder.position = cam
  }
}
