/*
 * Describes one ATM; geolocation and the first address line may be null, while fullAddress and
 * distanceAway are plain strings.
 */
package app.bottomsheet2

import com.google.android.gms.maps.model.LatLng

data class AtmLocation(
    val id: String,
    val name: String,
    val distanceAway: String,
    val geolocation: LatLng?,
    val available24Hours: Boolean,
    val handicap: Boolean,
    val addressLineOne:String?,
    val fullAddress: String
)
