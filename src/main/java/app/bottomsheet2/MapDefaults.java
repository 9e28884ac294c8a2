/*
 * Holds a fixed LatLng for use as a default map position.
 */
package app.bottomsheet2;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;

public final class MapDefaults {

    @NotNull
    public static final LatLng SAN_FRANCISCO = new LatLng(37.79293, -122.40522);
}
