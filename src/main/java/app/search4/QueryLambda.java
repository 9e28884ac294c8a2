/*
 * Each call sends onResult a CreateWildCardFromSearchInput built from the stored query string.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class QueryLambda implements Function0 {
    /**
     * The arguments come query first, then the callback, the reverse of the field order.
     */
    public QueryLambda(final String query, final Function1 onResult) {
        this.onResult = onResult;
        this.query = query;
    }

    @Override
    public Object invoke() {
        this.onResult.invoke((Object)new MapSearchAction.CreateWildCardFromSearchInput(this.query));
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final String query;
}
