/*
 * An action that, when invoked, reads the current query text from the captured
 * UniversalSearchViewModel and passes it to the callback.
 */
package app.search.ui;

import search.model.UniversalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadTitleAction implements Function0 {
    public final Function1 $callback;
    public final UniversalSearchViewModel $store;

    public ReadTitleAction(Function1 function1, UniversalSearchViewModel universalSearchViewModel) {
        this.$callback = function1;
        this.$store = universalSearchViewModel;
    }

    @Override
    public final Object invoke() {
        // The text is read on each call, so the callback sees the query as it stands at click
        // time, not at construction.
        String text = this.$store.getQuery().getText();
        this.$callback.invoke(text);
        return Unit.INSTANCE;
    }
}
