/*
 * Turns a clicked suggestion id into a SuggestionClicked action with category 0, whose bounds
 * reach 0.045 from the stored point in each direction.
 */
package app.search4

import locationsearch.MapSearchAction

internal class BoundsFromPointAction(
  private val callback: (MapSearchAction) -> Unit,
  private val latitude: Double,
  private val longitude: Double,
) : (String) -> Unit {
  override fun invoke(suggestion: String) {
    // Example: latitude 10.0 and longitude 20.0 give northeast (10.045, 20.045) and southwest
    // (9.955, 19.955).
    val delta = 0.045

    val action =
      MapSearchAction.SuggestionClicked(
        placeId = suggestion,
        northeastLat = latitude + delta,
        northeastLng = longitude + delta,
        southwestLat = latitude - delta,
        southwestLng = longitude - delta,
        category = 0,
      )
    callback(action)
  }
}
