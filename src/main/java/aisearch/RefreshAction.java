/*
 * Wraps an AiSearchPage as a no-argument Kotlin callback. Each invoke sends
 * SearchAction.ClearSearch to the page's onEvent.
 */
package aisearch;

import aisearch2.SearchAction;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final AiSearchPage $this_view;

    public RefreshAction(AiSearchPage aiSearchPage) {
        this.$this_view = aiSearchPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is returned to the caller beyond Unit, which Function0 requires.
        this.$this_view.onEvent(SearchAction.ClearSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}
