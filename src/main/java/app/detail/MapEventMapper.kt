package app.detail

import app.map.MapLocation
import com.eldarix.loans.network.purchaseManagement.Action
import com.google.android.gms.maps.model.LatLng

/**
 * Single-argument callback shared by two uses: [kind] 0 accepts an [Action] and does nothing,
 * any other value wraps a [LatLng] in a [MapLocation].
 */
class MapEventMapper(
    @JvmField val kind: Int
) : (Any?) -> Any {

    /**
     * A value of the wrong type for kind, or null, throws ClassCastException, because both casts
     * are to non-null types.
     */
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                value as Action
                Unit
            }
            else -> MapLocation(value as LatLng)
        }
}
