/*
 * Applies a geocoder result to the location search presenter. On success, the first result's
 * location, if there is one, becomes the user's location in the UI state, and then a place search
 * runs. Network and server errors leave both the state and the search untouched.
 */
package app.locationsearch.handlers

import app.network.result.ApiResult
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.locationsearch.network.GeocoderResponse
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Consumer

class GeocodeResultConsumer<T : Any>(val presenter: LocationSearchPresenter) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val result = o as ApiResult<GeocoderResponse, *>
    when (result) {
      is ApiResult.NetworkError,
      is ApiResult.ServerErrorResponse -> {}
      is ApiResult.SuccessResponse -> {
        val response = result.body
        val location =
            response
                ?.results
                ?.firstOrNull()
                ?.geometry
                ?.location
        presenter.run {
          if (location != null) {
            updateState(
                uiState.copy(
                    usersLocation =
                        LatLng(
                            location.lat,
                            location.lng)))
          }
          // Runs even when no location was geocoded, so the search uses the user's location as
          // uiState now holds it, with the same latitude and longitude filling both coordinate
          // pairs.
          uiState.usersLocation.run { searchPlaces(null, latitude, longitude, latitude, longitude, false, true) }
        }
      }
    }
  }
}
