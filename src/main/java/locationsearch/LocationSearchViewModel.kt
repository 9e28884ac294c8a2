package locationsearch

import com.eldarix.locationsearch.network.Place
import com.google.android.gms.maps.model.LatLng

/**
 * The data the location search view needs to be rendered.
 */
data class LocationSearchViewModel(
  val mode: SearchUiState,
  val cameraLocation: LatLng,
  val cameraZoom: Float,
  val selectedPlace: Place?,
)
