@file:JvmName("MapPinMarker")

package app.pelreno.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState

@Composable
fun drawPin(
    position: LatLng,
    onPinClick: () -> Unit,
) {
    val markerState = rememberMarkerState(position = position)
    // Shows the info window if the marker is already on the map. On first composition the marker
    // is not yet on the map, so the info window only opens on a later recomposition.
    markerState.showInfoWindow()

    // Returning true consumes the click, which stops the map's default marker-click behaviour.
    MarkerComposable(
        state = markerState,
        onClick = {
            onPinClick()
            true
        },
    ) {
        Icon(imageVector = Icons.Filled.Place, contentDescription = null)
    }
}
