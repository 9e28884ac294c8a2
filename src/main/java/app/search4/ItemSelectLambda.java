/*
 * Forwards the MapSearchAction that item.getEvent() returns to onResult on each call.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.FilterViewModel;
import locationsearch.MapSearchAction;

public final class ItemSelectLambda implements Function0 {
    public ItemSelectLambda(final Function1<? super MapSearchAction, Unit> onResult, final FilterViewModel item) {
        // Unchecked cast; generics are erased at run time.
        this.onResult = (Function1<MapSearchAction, Unit>) onResult;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The event is fetched at call time, not when the callback is built.
        this.onResult.invoke(this.item.getEvent());
        return Unit.INSTANCE;
    }

    public final Function1<MapSearchAction, Unit> onResult;
    public final FilterViewModel item;
}
