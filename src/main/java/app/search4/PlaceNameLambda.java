/*
 * Each call sends onResult a CreateWildCardVcn built from the place's display name text.
 */
package app.search4;

import com.eldarix.locationsearch.network.Place;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class PlaceNameLambda implements Function0 {
    public PlaceNameLambda(final Function1 onResult, final Place place) {
        this.onResult = onResult;
        this.place = place;
    }

    @Override
    public Object invoke() {
        // The name is read at call time; a null display name throws before anything is sent.
        this.onResult.invoke((Object) new MapSearchAction.CreateWildCardVcn(this.place.getDisplayName().getText()));
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final Place place;
}
