/*
 * Builds fresh GoogleMapOptions on each call, with the map id taken from the companion constant.
 */
package app.search4

import com.google.android.gms.maps.GoogleMapOptions

internal class MapOptionsFactory : () -> GoogleMapOptions {
  override fun invoke(): GoogleMapOptions {
    val options = GoogleMapOptions()

    return options.mapId(mapIdentification)
  }

  companion object {
    private const val mapIdentification = "YOUR_MAP_ID"
  }
}
