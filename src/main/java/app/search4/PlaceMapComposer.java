/*
 * Captures the search results state, a Place, a map LatLng, a zoom level, a Locale and an action
 * callback, and on each invoke with a Composer calls SearchScreenKtKt.SearchMapSheet again with
 * them, returning Unit. The first invoke argument must be a Composer or the cast throws
 * ClassCastException.
 */
package app.search4;

import com.eldarix.locationsearch.network.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import locationsearch.SearchUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceMapComposer implements Function2 {

    public final SearchUiState.ShowResults state;
    public final Place place;
    public final LatLng location;
    public final float zoom;
    public final Locale locale;
    /**
     * Passed through unchanged to SearchMapSheet.
     */
    public final Function1 onAction;

    public PlaceMapComposer(SearchUiState.ShowResults state, Place place, LatLng location, float zoom, Locale locale, Function1 onAction, int changed) {
        this.state = state;
        this.place = place;
        this.location = location;
        this.zoom = zoom;
        this.locale = locale;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are the constant 1 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchScreenKtKt.SearchMapSheet(state, place, location, zoom, locale, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
