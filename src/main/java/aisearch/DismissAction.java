/*
 * Wraps an AiSearchPage as a no-argument Kotlin callback. Each invoke sends
 * SearchAction.RedoSearch to the page's onEvent.
 */
package aisearch;

import aisearch2.SearchAction;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    /**
     * The page is fixed at construction, so every call reaches the same page instance.
     */
    public final AiSearchPage $this_view;

    public DismissAction(AiSearchPage aiSearchPage) {
        this.$this_view = aiSearchPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$this_view.onEvent(SearchAction.RedoSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}
