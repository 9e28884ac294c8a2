/*
 * Each call sends a SuggestionSeen to onResult, built from the stored query, the position and the
 * fixed source "landing_suggestion".
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class LandingSuggestionLambda implements Function0 {
    /**
     * The arguments come in the order position, query, onResult.
     */
    public LandingSuggestionLambda(final int position, final String query, final Function1 onResult) {
        this.onResult = onResult;
        this.query = query;
        this.position = position;
    }

    @Override
    public Object invoke() {
        this.onResult.invoke(new MapSearchAction.SuggestionSeen(this.query, this.position, "landing_suggestion"));
        return Unit.INSTANCE;
    }

    public final Function1<MapSearchAction, Unit> onResult;
    public final String query;
    public final int position;
}
