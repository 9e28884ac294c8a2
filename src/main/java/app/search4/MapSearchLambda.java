/*
 * Reports a tapped landing suggestion together with the area to search. On each call it reads the
 * camera's current visible bounds. It then sends onResult a SuggestionClicked with the stored
 * query, the four edges, the position, the source "landing_suggestion" and true. The bounds
 * handling, including the fallback box around center, matches MapBoundsLambda.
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

public final class MapSearchLambda implements Function0 {
    public MapSearchLambda(final CameraPositionState map, final Function1<? super MapSearchAction, Unit> onResult, final String query, final int position, final LatLng center) {
        this.map = map;
        // Unchecked cast of the wildcard callback to the stored type; nothing is checked at run
        // time.
        this.onResult = (Function1<MapSearchAction, Unit>) onResult;
        this.query = query;
        this.position = position;
        this.center = center;
    }

    @Override
    public Object invoke() {
        // A null projection or a null visible region both select the fallback box; the projection
        // is read at call time.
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
        final Function1<MapSearchAction, Unit> onResult = this.onResult;
        if (latLngBounds != null) {
            final double latitude = latLngBounds.northeast.latitude;
            final double longitude = latLngBounds.northeast.longitude;
            final double latitude2 = latLngBounds.southwest.latitude;
            final double longitude2 = latLngBounds.southwest.longitude;
            final String query = this.query;
            final int position = this.position;
            final String source = "landing_suggestion";
            // Arguments go as query, north, east, south, west, position, source, then the literal
            // true; the fallback uses the same order.
            onResult.invoke(new MapSearchAction.SuggestionClicked(query, latitude, longitude, latitude2, longitude2, position, source, true));
        }
        else {
            // Without a visible region, search a fixed box around the center.
            final double latitude3 = this.center.latitude;
            // Example: a center of 40.0, -74.0 gives north 40.045, east -73.955, south 39.955,
            // west -74.045.
            final double offset = 0.045;
            final double north = latitude3 + offset;
            final double longitude3 = this.center.longitude + offset;
            final double latitude4 = this.center.latitude - offset;
            final double longitude4 = this.center.longitude - offset;
            final String query2 = this.query;
            final int position2 = this.position;
            final String source2 = "landing_suggestion";
            onResult.invoke(new MapSearchAction.SuggestionClicked(query2, north, longitude3, latitude4, longitude4, position2, source2, true));
        }
        return Unit.INSTANCE;
    }

    public final CameraPositionState map;
    public final Function1<MapSearchAction, Unit> onResult;
    public final String query;
    public final int position;
    public final LatLng center;
}
