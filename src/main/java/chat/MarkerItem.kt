package chat

import com.google.android.gms.maps.model.Marker

/** A chat item shown as a marker on a map. */
data class MarkerItem(val marker: Marker)
