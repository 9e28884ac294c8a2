package app.search4

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import js.d_2

internal class CameraPositionSetter(
  private val target: LatLng,
  private val zoom: Float,
) : (d_2) -> Unit {
  override fun invoke(mapHolder: d_2) {
    // Bearing and tilt are zero, since fromLatLngZoom sets only target and zoom.
    val cam = CameraPosition.fromLatLngZoom(target, zoom)
    mapHolder.f(cam)
  }
}
