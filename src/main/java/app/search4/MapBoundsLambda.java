/*
 * Asks for a search to be repeated over the map area. On each call it reads the camera's current
 * visible bounds and sends onResult a RedoSearch carrying the cached query and the north, east,
 * south and west edges. When no projection or visible region is available, a box around the stored
 * center is used instead, so an action is sent in both cases.
 */
package app.search4;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.maps.android.compose.CameraPositionState;
import locationsearch.MapSearchAction;
import locationsearch.SearchUiState;

public final class MapBoundsLambda implements Function0 {
    public MapBoundsLambda(final CameraPositionState map, final Function1 onResult, final SearchUiState.ShowResults cache, final LatLng center) {
        this.map = map;
        this.onResult = onResult;
        this.cache = cache;
        this.center = center;
    }

    @Override
    public Object invoke() {
        // The projection is read at call time, so the bounds reflect the camera when the callback
        // runs, not when it was built. A null projection or a null visible region both lead to the
        // fallback.
        final Projection projection = this.map.getProjection();
        LatLngBounds latLngBounds;
        if (projection != null) {
            final VisibleRegion visibleRegion = projection.getVisibleRegion();
            if (visibleRegion != null) {
                latLngBounds = visibleRegion.latLngBounds;
            }
            else {
                latLngBounds = null;
            }
        }
        else {
            latLngBounds = null;
        }
        final Function1 onResult = this.onResult;
        final SearchUiState.ShowResults cache = this.cache;
        if (latLngBounds != null) {
            final double latitude = latLngBounds.northeast.latitude;
            final LatLng northeast = latLngBounds.northeast;
            final double longitude = northeast.longitude;
            final double latitude2 = latLngBounds.southwest.latitude;
            final LatLng southwest = latLngBounds.southwest;
            // The edges go in this order: northeast latitude, northeast longitude, southwest
            // latitude, southwest longitude. The fallback branch keeps the same order.
            onResult.invoke(new MapSearchAction.RedoSearch(cache.getQuery(), latitude, longitude, latitude2, southwest.longitude));
        }
        else {
            // Without a visible region, search a fixed box around the center.
            final double latitude3 = this.center.latitude;
            // Example: a center of 10.0, 20.0 gives north 10.045, east 20.045, south 9.955, west
            // 19.955.
            final double offset = 0.045;
            final double north = latitude3 + offset;
            final LatLng center = this.center;
            final double east = center.longitude + offset;
            final double south = center.latitude - offset;
            final double west = center.longitude - offset;
            onResult.invoke((Object)new MapSearchAction.RedoSearch(cache.getQuery(), north, east, south, west));
        }
        return Unit.INSTANCE;
    }

    public final CameraPositionState map;
    public final Function1 onResult;
    public final SearchUiState.ShowResults cache;
    public final LatLng center;
}
