/*
 * Each call sends onResult a GetDirections carrying the place's formatted address, the same action
 * DispatchLambda builds for kind 0.
 */
package app.search4;

import com.eldarix.locationsearch.network.Place;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class PlaceSelectLambda implements Function0 {
    public PlaceSelectLambda(final Function1 onResult, final Place place) {
        this.onResult = onResult;
        this.place = place;
    }

    @Override
    public Object invoke() {
        // The address is read when the callback runs, not at construction.
        this.onResult.invoke((Object) new MapSearchAction.GetDirections(this.place.getFormattedAddress()));
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final Place place;
}
