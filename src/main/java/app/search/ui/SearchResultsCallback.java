/*
 * An action that passes the captured SearchResultsV3Module to a one-argument callback when invoked
 * and ignores the callback's return value.
 */
package app.search.ui;

import com.eldarix.shopping.search.network.generated.SearchResultsV3Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultsCallback implements Function0 {
    public final Function1 $callback;
    public final SearchResultsV3Module $module;

    public SearchResultsCallback(Function1 function1, SearchResultsV3Module searchResultsV3Module) {
        this.$callback = function1;
        this.$module = searchResultsV3Module;
    }

    @Override
    public final Object invoke() {
        // Every invocation passes the same module instance that was captured at construction.
        this.$callback.invoke(this.$module);
        return Unit.INSTANCE;
    }
}
