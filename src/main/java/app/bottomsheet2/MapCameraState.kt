/*
 * Camera snapshot: user position, zoom level and the point the map is centred on.
 */
package app.bottomsheet2

import com.google.android.gms.maps.model.LatLng

data class MapCameraState(
    val userLocation: LatLng,
    val zoomLevel: Float,
    val mapCenter: LatLng,
)
